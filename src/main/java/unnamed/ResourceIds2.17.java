package unnamed;
import androidx.annotation.AttrRes;

/**
 * An entity used to store all identifiers used on Android resources.
 */
public final class ResourceIds2 {

    /**
     * An entity used to store all attribute definitions used on Android resources.
     */
    public static final class Attr {
        /**
         * Each field here is a compile-time constant, so javac copies its value into every class
         * that reads it rather than loading it at run time. A changed number reaches existing
         * callers only when they are recompiled too. Callers built against the old number keep
         * using it without any error. This holds for every entry below.
         */
        @AttrRes
        public static final int attrId48 = 48;
        /**
         * From here on each name is attr followed by its own value. Changing a value without
         * renaming the field leaves a name that no longer matches what it holds. The fields are
         * not ordered by value, so moving or adding an entry does not affect the others.
         */
        @AttrRes
        public static final int attr465 = 465;
        @AttrRes
        public static final int attr688 = 688;
        @AttrRes
        public static final int attr213 = 213;
        @AttrRes
        public static final int attr374 = 374;
        @AttrRes
        public static final int attr943 = 943;
        @AttrRes
        public static final int attr1095 = 1095;
        @AttrRes
        public static final int attr844 = 844;
        @AttrRes
        public static final int attr886 = 886;
        @AttrRes
        public static final int attr961 = 961;
        @AttrRes
        public static final int attr973 = 973;
        @AttrRes
        public static final int attr470 = 470;
        @AttrRes
        public static final int attr762 = 762;
        @AttrRes
        public static final int attr144 = 144;
        @AttrRes
        public static final int attr1136 = 1136;
        @AttrRes
        public static final int attr188 = 188;
        @AttrRes
        public static final int attr624 = 624;
        @AttrRes
        public static final int attr848 = 848;
        @AttrRes
        public static final int attr1186 = 1186;
        @AttrRes
        public static final int attr1077 = 1077;
        @AttrRes
        public static final int attr1039 = 1039;
        @AttrRes
        public static final int attr253 = 253;
        @AttrRes
        public static final int attr1106 = 1106;
        @AttrRes
        public static final int attr417 = 417;
        @AttrRes
        public static final int attr442 = 442;
        @AttrRes
        public static final int attr451 = 451;
        @AttrRes
        public static final int attr1100 = 1100;
        @AttrRes
        public static final int attr129 = 129;
        @AttrRes
        public static final int attr301 = 301;
        @AttrRes
        public static final int attr779 = 779;
        @AttrRes
        public static final int attr388 = 388;
        @AttrRes
        public static final int attr907 = 907;
        @AttrRes
        public static final int attr697 = 697;
        @AttrRes
        public static final int attr950 = 950;
        @AttrRes
        public static final int attr584 = 584;
        @AttrRes
        public static final int attr963 = 963;
        @AttrRes
        public static final int attr468 = 468;
        @AttrRes
        public static final int attr573 = 573;
        @AttrRes
        public static final int attr56 = 56;
        @AttrRes
        public static final int attr962 = 962;
        @AttrRes
        public static final int attr1065 = 1065;
        @AttrRes
        public static final int attr887 = 887;
        @AttrRes
        public static final int attr1045 = 1045;
        @AttrRes
        public static final int attr965 = 965;
        @AttrRes
        public static final int attr603 = 603;
        @AttrRes
        public static final int attr310 = 310;
        @AttrRes
        public static final int attr906 = 906;
        @AttrRes
        public static final int attr283 = 283;
        @AttrRes
        public static final int attr957 = 957;
        @AttrRes
        public static final int attr232 = 232;
        @AttrRes
        public static final int attr652 = 652;
        @AttrRes
        public static final int attr332 = 332;
        @AttrRes
        public static final int attr776 = 776;
        @AttrRes
        public static final int attr988 = 988;
        @AttrRes
        public static final int attr169 = 169;
        @AttrRes
        public static final int attr655 = 655;
        @AttrRes
        public static final int attr334 = 334;
        @AttrRes
        public static final int attr402 = 402;
        @AttrRes
        public static final int attr446 = 446;
        @AttrRes
        public static final int attr487 = 487;
        @AttrRes
        public static final int attr764 = 764;
        @AttrRes
        public static final int attr959 = 959;
        @AttrRes
        public static final int attr205 = 205;
        @AttrRes
        public static final int attr663 = 663;
        @AttrRes
        public static final int attr1153 = 1153;
        @AttrRes
        public static final int attr57 = 57;
        @AttrRes
        public static final int attr190 = 190;
        @AttrRes
        public static final int attr445 = 445;
        @AttrRes
        public static final int attr421 = 421;
        @AttrRes
        public static final int attr1094 = 1094;
        @AttrRes
        public static final int attr229 = 229;
        @AttrRes
        public static final int attr944 = 944;
        @AttrRes
        public static final int attr987 = 987;
        @AttrRes
        public static final int attr298 = 298;
        @AttrRes
        public static final int attr654 = 654;
        @AttrRes
        public static final int attr885 = 885;
        @AttrRes
        public static final int attr758 = 758;
        @AttrRes
        public static final int attr846 = 846;
        @AttrRes
        public static final int attr517 = 517;
        @AttrRes
        public static final int attr539 = 539;
        @AttrRes
        public static final int attr898 = 898;
        @AttrRes
        public static final int attr251 = 251;
        @AttrRes
        public static final int attr418 = 418;
        @AttrRes
        public static final int attr216 = 216;
        @AttrRes
        public static final int attr1138 = 1138;
        @AttrRes
        public static final int attr341 = 341;
        @AttrRes
        public static final int attr828 = 828;
        @AttrRes
        public static final int attr744 = 744;
        @AttrRes
        public static final int attr555 = 555;
        @AttrRes
        public static final int attr286 = 286;
        @AttrRes
        public static final int attr888 = 888;
        @AttrRes
        public static final int attr495 = 495;
        @AttrRes
        public static final int attr574 = 574;
        @AttrRes
        public static final int attr449 = 449;
        @AttrRes
        public static final int attr785 = 785;
        @AttrRes
        public static final int attr614 = 614;
        @AttrRes
        public static final int attr47 = 47;
        @AttrRes
        public static final int attr532 = 532;
        @AttrRes
        public static final int attr896 = 896;
        @AttrRes
        public static final int attr397 = 397;
        @AttrRes
        public static final int attr951 = 951;
        @AttrRes
        public static final int attr834 = 834;
        @AttrRes
        public static final int attr1032 = 1032;
        @AttrRes
        public static final int attr657 = 657;
        @AttrRes
        public static final int attr500 = 500;
        @AttrRes
        public static final int attr482 = 482;
        @AttrRes
        public static final int attr1182 = 1182;
        @AttrRes
        public static final int attr220 = 220;
        @AttrRes
        public static final int attr783 = 783;
        @AttrRes
        public static final int attr1054 = 1054;
        @AttrRes
        public static final int attr177 = 177;
        @AttrRes
        public static final int attr1124 = 1124;
        @AttrRes
        public static final int attr302 = 302;
        @AttrRes
        public static final int attr398 = 398;
        @AttrRes
        public static final int attr199 = 199;
        @AttrRes
        public static final int attr245 = 245;
        @AttrRes
        public static final int attr829 = 829;
        @AttrRes
        public static final int attr1165 = 1165;
        @AttrRes
        public static final int attr83 = 83;
        @AttrRes
        public static final int attr863 = 863;
        @AttrRes
        public static final int attr466 = 466;
        @AttrRes
        public static final int attr711 = 711;
        @AttrRes
        public static final int attr186 = 186;
        @AttrRes
        public static final int attr447 = 447;
        @AttrRes
        public static final int attr409 = 409;
        @AttrRes
        public static final int attr107 = 107;
        @AttrRes
        public static final int attr856 = 856;
        @AttrRes
        public static final int attr958 = 958;
        @AttrRes
        public static final int attr274 = 274;
        @AttrRes
        public static final int attr1017 = 1017;
        @AttrRes
        public static final int attr453 = 453;
        @AttrRes
        public static final int attr1140 = 1140;
        @AttrRes
        public static final int attr1157 = 1157;
        @AttrRes
        public static final int attr641 = 641;
        @AttrRes
        public static final int attr440 = 440;
        @AttrRes
        public static final int attr206 = 206;
        @AttrRes
        public static final int attr900 = 900;
        @AttrRes
        public static final int attr321 = 321;
        @AttrRes
        public static final int attr709 = 709;
        @AttrRes
        public static final int attr978 = 978;
        @AttrRes
        public static final int attr604 = 604;
        @AttrRes
        public static final int attr765 = 765;
        @AttrRes
        public static final int attr111 = 111;
        @AttrRes
        public static final int attr728 = 728;
        @AttrRes
        public static final int attr811 = 811;
        @AttrRes
        public static final int attr1155 = 1155;
        @AttrRes
        public static final int attr510 = 510;
        @AttrRes
        public static final int attr893 = 893;
        @AttrRes
        public static final int attr636 = 636;
        @AttrRes
        public static final int attr638 = 638;
        @AttrRes
        public static final int attr773 = 773;
        @AttrRes
        public static final int attr989 = 989;
        @AttrRes
        public static final int attr1143 = 1143;
        @AttrRes
        public static final int attr661 = 661;
        @AttrRes
        public static final int attr595 = 595;
        @AttrRes
        public static final int attr609 = 609;
        @AttrRes
        public static final int attr1093 = 1093;
        @AttrRes
        public static final int attr770 = 770;
        @AttrRes
        public static final int attr346 = 346;
        @AttrRes
        public static final int attr1177 = 1177;
        @AttrRes
        public static final int attr685 = 685;
        @AttrRes
        public static final int attr782 = 782;
        @AttrRes
        public static final int attr981 = 981;
        @AttrRes
        public static final int attr972 = 972;
        @AttrRes
        public static final int attr62 = 62;
        @AttrRes
        public static final int attr329 = 329;
        @AttrRes
        public static final int attr317 = 317;
        @AttrRes
        public static final int attr739 = 739;
        @AttrRes
        public static final int attr1027 = 1027;
        @AttrRes
        public static final int attr601 = 601;
        @AttrRes
        public static final int attr629 = 629;
        @AttrRes
        public static final int attr992 = 992;
        @AttrRes
        public static final int attr777 = 777;
        @AttrRes
        public static final int attr352 = 352;
        @AttrRes
        public static final int attr714 = 714;
        @AttrRes
        public static final int attr800 = 800;
        @AttrRes
        public static final int attr65 = 65;
        @AttrRes
        public static final int attr587 = 587;
        @AttrRes
        public static final int attr1064 = 1064;
        @AttrRes
        public static final int attr567 = 567;
        @AttrRes
        public static final int attr976 = 976;
        @AttrRes
        public static final int attr77 = 77;
        @AttrRes
        public static final int attr1102 = 1102;
        @AttrRes
        public static final int attr753 = 753;
        @AttrRes
        public static final int attr581 = 581;
        @AttrRes
        public static final int attr324 = 324;
        @AttrRes
        public static final int attr797 = 797;
        @AttrRes
        public static final int attr284 = 284;
        @AttrRes
        public static final int attr1111 = 1111;
        @AttrRes
        public static final int attr423 = 423;
        @AttrRes
        public static final int attr691 = 691;
        @AttrRes
        public static final int attr401 = 401;
        @AttrRes
        public static final int attr323 = 323;
        @AttrRes
        public static final int attr154 = 154;
        @AttrRes
        public static final int attr650 = 650;
        @AttrRes
        public static final int attr415 = 415;
        @AttrRes
        public static final int attr1097 = 1097;
        @AttrRes
        public static final int attr218 = 218;
        @AttrRes
        public static final int attr1131 = 1131;
        @AttrRes
        public static final int attr99 = 99;
        @AttrRes
        public static final int attr469 = 469;
        @AttrRes
        public static final int attr631 = 631;
        @AttrRes
        public static final int attr634 = 634;
        @AttrRes
        public static final int attr276 = 276;
        @AttrRes
        public static final int attr838 = 838;
        @AttrRes
        public static final int attr941 = 941;
        @AttrRes
        public static final int attr878 = 878;
        @AttrRes
        public static final int attr1046 = 1046;
        @AttrRes
        public static final int attr328 = 328;
        @AttrRes
        public static final int attr86 = 86;
        @AttrRes
        public static final int attr55 = 55;
        @AttrRes
        public static final int attr117 = 117;
        @AttrRes
        public static final int attr998 = 998;
        @AttrRes
        public static final int attr560 = 560;
        @AttrRes
        public static final int attr101 = 101;
        @AttrRes
        public static final int attr549 = 549;
        @AttrRes
        public static final int attr923 = 923;
        @AttrRes
        public static final int attr867 = 867;
        @AttrRes
        public static final int attr149 = 149;
        @AttrRes
        public static final int attr1071 = 1071;
        @AttrRes
        public static final int attr239 = 239;
        @AttrRes
        public static final int attr143 = 143;
        @AttrRes
        public static final int attr598 = 598;
        @AttrRes
        public static final int attr420 = 420;
        @AttrRes
        public static final int attr463 = 463;
        @AttrRes
        public static final int attr102 = 102;
        @AttrRes
        public static final int attr112 = 112;
        @AttrRes
        public static final int attr294 = 294;
        @AttrRes
        public static final int attr1172 = 1172;
        @AttrRes
        public static final int attr1037 = 1037;
        @AttrRes
        public static final int attr1162 = 1162;
        @AttrRes
        public static final int attr475 = 475;
        @AttrRes
        public static final int attr1020 = 1020;
        @AttrRes
        public static final int attr167 = 167;
        @AttrRes
        public static final int attr293 = 293;
        @AttrRes
        public static final int attr945 = 945;
        @AttrRes
        public static final int attr64 = 64;
        @AttrRes
        public static final int attr541 = 541;
        @AttrRes
        public static final int attr742 = 742;
        @AttrRes
        public static final int attr1008 = 1008;
        @AttrRes
        public static final int attr1010 = 1010;
        @AttrRes
        public static final int attr1178 = 1178;
        @AttrRes
        public static final int attr715 = 715;
        @AttrRes
        public static final int attr737 = 737;
        @AttrRes
        public static final int attr817 = 817;
        @AttrRes
        public static final int attr114 = 114;
        @AttrRes
        public static final int attr643 = 643;
        @AttrRes
        public static final int attr249 = 249;
        @AttrRes
        public static final int attr202 = 202;
        @AttrRes
        public static final int attr456 = 456;
        @AttrRes
        public static final int attr781 = 781;
        @AttrRes
        public static final int attr857 = 857;
        @AttrRes
        public static final int attr306 = 306;
        @AttrRes
        public static final int attr1104 = 1104;
        @AttrRes
        public static final int attr1060 = 1060;
        @AttrRes
        public static final int attr1161 = 1161;
        @AttrRes
        public static final int attr432 = 432;
        @AttrRes
        public static final int attr899 = 899;
        @AttrRes
        public static final int attr106 = 106;
        @AttrRes
        public static final int attr260 = 260;
        @AttrRes
        public static final int attr908 = 908;
        @AttrRes
        public static final int attr66 = 66;
        @AttrRes
        public static final int attr759 = 759;
        @AttrRes
        public static final int attr597 = 597;
        @AttrRes
        public static final int attr618 = 618;
        @AttrRes
        public static final int attr940 = 940;
        @AttrRes
        public static final int attr502 = 502;
        @AttrRes
        public static final int attr1142 = 1142;
        @AttrRes
        public static final int attr135 = 135;
        @AttrRes
        public static final int attr1067 = 1067;
        @AttrRes
        public static final int attr625 = 625;
        @AttrRes
        public static final int attr72 = 72;
        @AttrRes
        public static final int attr808 = 808;
        @AttrRes
        public static final int attr307 = 307;
        @AttrRes
        public static final int attr61 = 61;
        @AttrRes
        public static final int attr919 = 919;
        @AttrRes
        public static final int attr383 = 383;
        @AttrRes
        public static final int attr741 = 741;
        @AttrRes
        public static final int attr710 = 710;
        @AttrRes
        public static final int attr96 = 96;
        @AttrRes
        public static final int attr862 = 862;
        @AttrRes
        public static final int attr192 = 192;
        @AttrRes
        public static final int attr1181 = 1181;
        @AttrRes
        public static final int attr807 = 807;
        @AttrRes
        public static final int attr224 = 224;
        @AttrRes
        public static final int attr572 = 572;
        @AttrRes
        public static final int attr843 = 843;
        @AttrRes
        public static final int attr1061 = 1061;
        @AttrRes
        public static final int attr548 = 548;
        @AttrRes
        public static final int attr968 = 968;
        @AttrRes
        public static final int attr439 = 439;
        @AttrRes
        public static final int attr530 = 530;
        @AttrRes
        public static final int attr113 = 113;
        @AttrRes
        public static final int attr81 = 81;
        @AttrRes
        public static final int attr538 = 538;
        @AttrRes
        public static final int attr730 = 730;
        @AttrRes
        public static final int attr392 = 392;
        @AttrRes
        public static final int attr721 = 721;
        @AttrRes
        public static final int attr467 = 467;
        @AttrRes
        public static final int attr147 = 147;
        @AttrRes
        public static final int attr221 = 221;
        @AttrRes
        public static final int attr521 = 521;
        @AttrRes
        public static final int attr375 = 375;
        @AttrRes
        public static final int attr699 = 699;
        @AttrRes
        public static final int attr477 = 477;
        @AttrRes
        public static final int attr246 = 246;
        @AttrRes
        public static final int attr166 = 166;
        @AttrRes
        public static final int attr894 = 894;
        @AttrRes
        public static final int attr717 = 717;
        @AttrRes
        public static final int attr49 = 49;
        @AttrRes
        public static final int attr736 = 736;
        @AttrRes
        public static final int attr171 = 171;
        @AttrRes
        public static final int attr76 = 76;
        @AttrRes
        public static final int attr396 = 396;
        @AttrRes
        public static final int attr319 = 319;
        @AttrRes
        public static final int attr740 = 740;
        @AttrRes
        public static final int attr946 = 946;
        @AttrRes
        public static final int attr363 = 363;
        @AttrRes
        public static final int attr108 = 108;
        @AttrRes
        public static final int attr175 = 175;
        @AttrRes
        public static final int attr288 = 288;
        @AttrRes
        public static final int attr754 = 754;
        @AttrRes
        public static final int attr210 = 210;
        @AttrRes
        public static final int attr511 = 511;
        @AttrRes
        public static final int attr1185 = 1185;
        @AttrRes
        public static final int attr1129 = 1129;
        @AttrRes
        public static final int attr542 = 542;
        @AttrRes
        public static final int attr118 = 118;
        @AttrRes
        public static final int attr628 = 628;
        @AttrRes
        public static final int attr1019 = 1019;
        @AttrRes
        public static final int attr746 = 746;
        @AttrRes
        public static final int attr1043 = 1043;
        @AttrRes
        public static final int attr938 = 938;
        @AttrRes
        public static final int attr873 = 873;
        @AttrRes
        public static final int attr452 = 452;
        @AttrRes
        public static final int attr489 = 489;
        @AttrRes
        public static final int attr772 = 772;
        @AttrRes
        public static final int attr854 = 854;
        @AttrRes
        public static final int attr1085 = 1085;
        @AttrRes
        public static final int attr566 = 566;
        @AttrRes
        public static final int attr74 = 74;
        @AttrRes
        public static final int attr1076 = 1076;
        @AttrRes
        public static final int attr347 = 347;
        @AttrRes
        public static final int attr868 = 868;
        @AttrRes
        public static final int attr788 = 788;
        @AttrRes
        public static final int attr883 = 883;
    }
}
