package unnamed;
import androidx.annotation.AttrRes;

public final class R {

    public static final class Attr {
      
        @AttrRes
        public static final int attrId642 = 642;

        @AttrRes
        public static final int attrId918 = 918;

        @AttrRes
        public static final int attrId720 = 720;

        @AttrRes
        public static final int attrId455 = 455;

        @AttrRes
        public static final int attrId553 = 553;

        @AttrRes
        public static final int attrId738 = 738;

        @AttrRes
        public static final int attrId261 = 261;

        @AttrRes
        public static final int attrId997 = 997;

        @AttrRes
        public static final int attrId914 = 914;

        @AttrRes
        public static final int attrId125 = 125;

        @AttrRes
        public static final int attrId967 = 967;

        @AttrRes
        public static final int attrId683 = 683;

        @AttrRes
        public static final int attrId545 = 545;

        @AttrRes
        public static final int attrId670 = 670;

        @AttrRes
        public static final int attrId242 = 242;

        @AttrRes
        public static final int attrId936 = 936;

        @AttrRes
        public static final int attrId702 = 702;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId917 = 917;

        @AttrRes
        public static final int attrId677 = 677;

        @AttrRes
        public static final int attrId949 = 949;

        @AttrRes
        public static final int attrId82 = 82;

        @AttrRes
        public static final int attrId725 = 725;

        @AttrRes
        public static final int attrId837 = 837;

        @AttrRes
        public static final int attrId356 = 356;

        @AttrRes
        public static final int attrId766 = 766;

        @AttrRes
        public static final int attrId399 = 399;

        @AttrRes
        public static final int attrId1041 = 1041;

        @AttrRes
        public static final int attrId718 = 718;

        @AttrRes
        public static final int attrId1130 = 1130;

        @AttrRes
        public static final int attrId1083 = 1083;

        @AttrRes
        public static final int attrId757 = 757;

        @AttrRes
        public static final int attrId956 = 956;

        @AttrRes
        public static final int attrId1042 = 1042;

        @AttrRes
        public static final int attrId474 = 474;

        @AttrRes
        public static final int attrId237 = 237;

        @AttrRes
        public static final int attrId1023 = 1023;

        @AttrRes
        public static final int attrId497 = 497;

        @AttrRes
        public static final int attrId734 = 734;

        @AttrRes
        public static final int attrId194 = 194;

        @AttrRes
        public static final int attrId387 = 387;

        @AttrRes
        public static final int attrId436 = 436;

        @AttrRes
        public static final int attrId1068 = 1068;

        @AttrRes
        public static final int attrId1137 = 1137;

        @AttrRes
        public static final int attrId660 = 660;

        @AttrRes
        public static final int attrId1121 = 1121;

        @AttrRes
        public static final int attrId872 = 872;

        @AttrRes
        public static final int attrId656 = 656;

        @AttrRes
        public static final int attrId678 = 678;

        @AttrRes
        public static final int attrId459 = 459;

        @AttrRes
        public static final int attrId480 = 480;

        @AttrRes
        public static final int attrId1006 = 1006;

        @AttrRes
        public static final int attrId1145 = 1145;

        @AttrRes
        public static final int attrId299 = 299;

        @AttrRes
        public static final int attrId615 = 615;

        @AttrRes
        public static final int attrId644 = 644;

        @AttrRes
        public static final int attrId845 = 845;

        @AttrRes
        public static final int attrId404 = 404;

        @AttrRes
        public static final int attrId146 = 146;

        @AttrRes
        public static final int attrId1007 = 1007;

        @AttrRes
        public static final int attrId705 = 705;

        @AttrRes
        public static final int attrId633 = 633;

        @AttrRes
        public static final int attrId405 = 405;

        @AttrRes
        public static final int attrId1101 = 1101;

        @AttrRes
        public static final int attrId339 = 339;

        @AttrRes
        public static final int attrId602 = 602;

        @AttrRes
        public static final int attrId1146 = 1146;

        @AttrRes
        public static final int attrId365 = 365;

        @AttrRes
        public static final int attrId930 = 930;

        @AttrRes
        public static final int attrId484 = 484;

        @AttrRes
        public static final int attrId544 = 544;

        @AttrRes
        public static final int attrId534 = 534;

        @AttrRes
        public static final int attrId985 = 985;

        @AttrRes
        public static final int attrId1038 = 1038;

        @AttrRes
        public static final int attrId745 = 745;

        @AttrRes
        public static final int attrId331 = 331;

        @AttrRes
        public static final int attrId1021 = 1021;

        @AttrRes
        public static final int attrId325 = 325;

        @AttrRes
        public static final int attrId814 = 814;

        @AttrRes
        public static final int attrId1132 = 1132;

        @AttrRes
        public static final int attrId840 = 840;

        @AttrRes
        public static final int attrId370 = 370;

        @AttrRes
        public static final int attrId75 = 75;

        @AttrRes
        public static final int attrId1103 = 1103;

        @AttrRes
        public static final int attrId622 = 622;

        @AttrRes
        public static final int attrId193 = 193;

        @AttrRes
        public static final int attrId434 = 434;

        @AttrRes
        public static final int attrId94 = 94;

        @AttrRes
        public static final int attrId131 = 131;

        @AttrRes
        public static final int attrId1115 = 1115;

        @AttrRes
        public static final int attrId369 = 369;

        @AttrRes
        public static final int attrId300 = 300;

        @AttrRes
        public static final int attrId884 = 884;

        @AttrRes
        public static final int attrId204 = 204;

        @AttrRes
        public static final int attrId743 = 743;

        @AttrRes
        public static final int attrId620 = 620;

        @AttrRes
        public static final int attrId132 = 132;

        @AttrRes
        public static final int attrId689 = 689;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId1088 = 1088;

        @AttrRes
        public static final int attrId527 = 527;

        @AttrRes
        public static final int attrId266 = 266;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId580 = 580;

        @AttrRes
        public static final int attrId478 = 478;

        @AttrRes
        public static final int attrId735 = 735;

        @AttrRes
        public static final int attrId784 = 784;

        @AttrRes
        public static final int attrId103 = 103;

        @AttrRes
        public static final int attrId368 = 368;

        @AttrRes
        public static final int attrId437 = 437;

        @AttrRes
        public static final int attrId833 = 833;

        @AttrRes
        public static final int attrId733 = 733;

        @AttrRes
        public static final int attrId236 = 236;

        @AttrRes
        public static final int attrId507 = 507;

        @AttrRes
        public static final int attrId577 = 577;

        @AttrRes
        public static final int attrId48 = 48;

        @AttrRes
        public static final int attrId189 = 189;

        @AttrRes
        public static final int attrId768 = 768;

        @AttrRes
        public static final int attrId1024 = 1024;

        @AttrRes
        public static final int attrId830 = 830;

        @AttrRes
        public static final int attrId550 = 550;

        @AttrRes
        public static final int attrId381 = 381;

        @AttrRes
        public static final int attrId164 = 164;

        @AttrRes
        public static final int attrId969 = 969;

        @AttrRes
        public static final int attrId494 = 494;

        @AttrRes
        public static final int attrId257 = 257;

        @AttrRes
        public static final int attrId395 = 395;

        @AttrRes
        public static final int attrId1030 = 1030;

        @AttrRes
        public static final int attrId579 = 579;

        @AttrRes
        public static final int attrId348 = 348;

        @AttrRes
        public static final int attrId775 = 775;

        @AttrRes
        public static final int attrId1117 = 1117;

        @AttrRes
        public static final int attrId333 = 333;

        @AttrRes
        public static final int attrId939 = 939;

        @AttrRes
        public static final int attrId948 = 948;

        @AttrRes
        public static final int attrId344 = 344;

        @AttrRes
        public static final int attrId322 = 322;

        @AttrRes
        public static final int attrId684 = 684;

        @AttrRes
        public static final int attrId483 = 483;

        @AttrRes
        public static final int attrId1110 = 1110;

        @AttrRes
        public static final int attrId91 = 91;

        @AttrRes
        public static final int attrId227 = 227;

        @AttrRes
        public static final int attrId593 = 593;

        @AttrRes
        public static final int attrId882 = 882;

        @AttrRes
        public static final int attrId991 = 991;

        @AttrRes
        public static final int attrId1175 = 1175;

        @AttrRes
        public static final int attrId413 = 413;

        @AttrRes
        public static final int attrId557 = 557;

        @AttrRes
        public static final int attrId268 = 268;

        @AttrRes
        public static final int attrId1105 = 1105;

        @AttrRes
        public static final int attrId313 = 313;

        @AttrRes
        public static final int attrId1174 = 1174;

        @AttrRes
        public static final int attrId158 = 158;

        @AttrRes
        public static final int attrId522 = 522;

        @AttrRes
        public static final int attrId1126 = 1126;

        @AttrRes
        public static final int attrId529 = 529;

        @AttrRes
        public static final int attrId921 = 921;

        @AttrRes
        public static final int attrId942 = 942;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId50 = 50;

        @AttrRes
        public static final int attrId279 = 279;

        @AttrRes
        public static final int attrId67 = 67;

        @AttrRes
        public static final int attrId499 = 499;

        @AttrRes
        public static final int attrId180 = 180;

        @AttrRes
        public static final int attrId506 = 506;

        @AttrRes
        public static final int attrId326 = 326;

        @AttrRes
        public static final int attrId953 = 953;

        @AttrRes
        public static final int attrId139 = 139;

        @AttrRes
        public static final int attrId869 = 869;

        @AttrRes
        public static final int attrId426 = 426;

        @AttrRes
        public static final int attrId1026 = 1026;

        @AttrRes
        public static final int attrId243 = 243;

        @AttrRes
        public static final int attrId1052 = 1052;

        @AttrRes
        public static final int attrId984 = 984;

        @AttrRes
        public static final int attrId235 = 235;

        @AttrRes
        public static final int attrId272 = 272;

        @AttrRes
        public static final int attrId809 = 809;

        @AttrRes
        public static final int attrId198 = 198;

        @AttrRes
        public static final int attrId1128 = 1128;

        @AttrRes
        public static final int attrId315 = 315;

        @AttrRes
        public static final int attrId701 = 701;

        @AttrRes
        public static final int attrId632 = 632;

        @AttrRes
        public static final int attrId138 = 138;

        @AttrRes
        public static final int attrId695 = 695;

        @AttrRes
        public static final int attrId481 = 481;

        @AttrRes
        public static final int attrId836 = 836;

        @AttrRes
        public static final int attrId651 = 651;

        @AttrRes
        public static final int attrId1168 = 1168;

        @AttrRes
        public static final int attrId1152 = 1152;

        @AttrRes
        public static final int attrId184 = 184;

        @AttrRes
        public static final int attrId937 = 937;

        @AttrRes
        public static final int attrId464 = 464;

        @AttrRes
        public static final int attrId990 = 990;

        @AttrRes
        public static final int attrId708 = 708;

        @AttrRes
        public static final int attrId947 = 947;

        @AttrRes
        public static final int attrId926 = 926;

        @AttrRes
        public static final int attrId58 = 58;

        @AttrRes
        public static final int attrId225 = 225;

        @AttrRes
        public static final int attrId479 = 479;

        @AttrRes
        public static final int attrId254 = 254;

        @AttrRes
        public static final int attrId913 = 913;

        @AttrRes
        public static final int attrId450 = 450;

        @AttrRes
        public static final int attrId278 = 278;

        @AttrRes
        public static final int attrId680 = 680;

        @AttrRes
        public static final int attrId170 = 170;

        @AttrRes
        public static final int attrId1122 = 1122;

        @AttrRes
        public static final int attrId364 = 364;

        @AttrRes
        public static final int attrId504 = 504;

        @AttrRes
        public static final int attrId571 = 571;

        @AttrRes
        public static final int attrId639 = 639;

        @AttrRes
        public static final int attrId627 = 627;

        @AttrRes
        public static final int attrId240 = 240;

        @AttrRes
        public static final int attrId1090 = 1090;

        @AttrRes
        public static final int attrId73 = 73;

        @AttrRes
        public static final int attrId234 = 234;

        @AttrRes
        public static final int attrId815 = 815;

        @AttrRes
        public static final int attrId98 = 98;

        @AttrRes
        public static final int attrId996 = 996;

        @AttrRes
        public static final int attrId575 = 575;

        @AttrRes
        public static final int attrId1109 = 1109;

        @AttrRes
        public static final int attrId217 = 217;

        @AttrRes
        public static final int attrId858 = 858;

        @AttrRes
        public static final int attrId491 = 491;

        @AttrRes
        public static final int attrId1160 = 1160;

        @AttrRes
        public static final int attrId731 = 731;

        @AttrRes
        public static final int attrId853 = 853;

        @AttrRes
        public static final int attrId1091 = 1091;

        @AttrRes
        public static final int attrId1056 = 1056;

        @AttrRes
        public static final int attrId1013 = 1013;

        @AttrRes
        public static final int attrId1118 = 1118;

        @AttrRes
        public static final int attrId668 = 668;

        @AttrRes
        public static final int attrId761 = 761;

        @AttrRes
        public static final int attrId127 = 127;

        @AttrRes
        public static final int attrId1183 = 1183;

        @AttrRes
        public static final int attrId256 = 256;

        @AttrRes
        public static final int attrId1066 = 1066;

        @AttrRes
        public static final int attrId537 = 537;

        @AttrRes
        public static final int attrId410 = 410;

        @AttrRes
        public static final int attrId1099 = 1099;

        @AttrRes
        public static final int attrId119 = 119;

        @AttrRes
        public static final int attrId1082 = 1082;

        @AttrRes
        public static final int attrId275 = 275;

        @AttrRes
        public static final int attrId931 = 931;

        @AttrRes
        public static final int attrId955 = 955;

        @AttrRes
        public static final int attrId706 = 706;

        @AttrRes
        public static final int attrId722 = 722;

        @AttrRes
        public static final int attrId1113 = 1113;

        @AttrRes
        public static final int attrId509 = 509;

        @AttrRes
        public static final int attrId1074 = 1074;

        @AttrRes
        public static final int attrId925 = 925;

        @AttrRes
        public static final int attrId343 = 343;

        @AttrRes
        public static final int attrId1044 = 1044;

        @AttrRes
        public static final int attrId226 = 226;

        @AttrRes
        public static final int attrId975 = 975;

        @AttrRes
        public static final int attrId191 = 191;

        @AttrRes
        public static final int attrId835 = 835;

        @AttrRes
        public static final int attrId1089 = 1089;

        @AttrRes
        public static final int attrId145 = 145;

        @AttrRes
        public static final int attrId411 = 411;

        @AttrRes
        public static final int attrId1123 = 1123;

        @AttrRes
        public static final int attrId134 = 134;

        @AttrRes
        public static final int attrId85 = 85;

        @AttrRes
        public static final int attrId935 = 935;

        @AttrRes
        public static final int attrId732 = 732;

        @AttrRes
        public static final int attrId692 = 692;

        @AttrRes
        public static final int attrId659 = 659;

        @AttrRes
        public static final int attrId519 = 519;

        @AttrRes
        public static final int attrId174 = 174;

        @AttrRes
        public static final int attrId1180 = 1180;

        @AttrRes
        public static final int attrId608 = 608;

        @AttrRes
        public static final int attrId839 = 839;

        @AttrRes
        public static final int attrId1016 = 1016;

        @AttrRes
        public static final int attrId271 = 271;

        @AttrRes
        public static final int attrId438 = 438;

        @AttrRes
        public static final int attrId384 = 384;

        @AttrRes
        public static final int attrId133 = 133;

        @AttrRes
        public static final int attrId895 = 895;

        @AttrRes
        public static final int attrId792 = 792;

        @AttrRes
        public static final int attrId592 = 592;

        @AttrRes
        public static final int attrId1114 = 1114;

        @AttrRes
        public static final int attrId1050 = 1050;

        @AttrRes
        public static final int attrId582 = 582;

        @AttrRes
        public static final int attrId719 = 719;

        @AttrRes
        public static final int attrId433 = 433;

        @AttrRes
        public static final int attrId1001 = 1001;

        @AttrRes
        public static final int attrId712 = 712;

        @AttrRes
        public static final int attrId187 = 187;

        @AttrRes
        public static final int attrId408 = 408;

        @AttrRes
        public static final int attrId182 = 182;

        @AttrRes
        public static final int attrId172 = 172;

        @AttrRes
        public static final int attrId97 = 97;

        @AttrRes
        public static final int attrId790 = 790;

        @AttrRes
        public static final int attrId901 = 901;

        @AttrRes
        public static final int attrId932 = 932;

        @AttrRes
        public static final int attrId327 = 327;

        @AttrRes
        public static final int attrId351 = 351;

        @AttrRes
        public static final int attrId385 = 385;

        @AttrRes
        public static final int attrId263 = 263;

        @AttrRes
        public static final int attrId588 = 588;

        @AttrRes
        public static final int attrId1139 = 1139;

        @AttrRes
        public static final int attrId492 = 492;

        @AttrRes
        public static final int attrId1171 = 1171;

        @AttrRes
        public static final int attrId230 = 230;

        @AttrRes
        public static final int attrId303 = 303;

        @AttrRes
        public static final int attrId212 = 212;

        @AttrRes
        public static final int attrId320 = 320;

        @AttrRes
        public static final int attrId696 = 696;

        @AttrRes
        public static final int attrId673 = 673;

        @AttrRes
        public static final int attrId860 = 860;

        @AttrRes
        public static final int attrId605 = 605;

        @AttrRes
        public static final int attrId165 = 165;

        @AttrRes
        public static final int attrId142 = 142;

        @AttrRes
        public static final int attrId1154 = 1154;

        @AttrRes
        public static final int attrId52 = 52;

        @AttrRes
        public static final int attrId267 = 267;

        @AttrRes
        public static final int attrId128 = 128;

        @AttrRes
        public static final int attrId751 = 751;

        @AttrRes
        public static final int attrId367 = 367;

        @AttrRes
        public static final int attrId763 = 763;

        @AttrRes
        public static final int attrId130 = 130;

        @AttrRes
        public static final int attrId109 = 109;

        @AttrRes
        public static final int attrId394 = 394;

        @AttrRes
        public static final int attrId471 = 471;

        @AttrRes
        public static final int attrId806 = 806;

        @AttrRes
        public static final int attrId185 = 185;

        @AttrRes
        public static final int attrId316 = 316;

        @AttrRes
        public static final int attrId755 = 755;

        @AttrRes
        public static final int attrId960 = 960;

        @AttrRes
        public static final int attrId700 = 700;

        @AttrRes
        public static final int attrId488 = 488;

        @AttrRes
        public static final int attrId53 = 53;

        @AttrRes
        public static final int attrId289 = 289;

        @AttrRes
        public static final int attrId816 = 816;

        @AttrRes
        public static final int attrId116 = 116;

        @AttrRes
        public static final int attrId228 = 228;

        @AttrRes
        public static final int attrId161 = 161;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId563 = 563;

        @AttrRes
        public static final int attrId457 = 457;

        @AttrRes
        public static final int attrId1125 = 1125;

        @AttrRes
        public static final int attrId359 = 359;

        @AttrRes
        public static final int attrId1069 = 1069;

        @AttrRes
        public static final int attrId508 = 508;

        @AttrRes
        public static final int attrId977 = 977;

        @AttrRes
        public static final int attrId414 = 414;

        @AttrRes
        public static final int attrId813 = 813;

        @AttrRes
        public static final int attrId350 = 350;

        @AttrRes
        public static final int attrId1012 = 1012;

    } 
}
