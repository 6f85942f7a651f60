package unnamed;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;

/**
 * Holder of resource id constants, grouped by resource type.
 */
public final class ResourceIds2 {

    /**
     * Each name ends in the number it holds, so boolRes1193 is 1193. Keep the two in step when
     * changing a value, or call sites that read the name will pass a different id. These are
     * compile-time constants, so the compiler copies the number into every class that uses it, and
     * they can serve as switch case labels. After changing a value, rebuild every dependent class,
     * or it keeps the old number.
     */
    public final static class BoolResIds {
        @BoolRes
        public static final int boolRes1191 = 1191;
        /**
         * The fields are not in numeric order: 1193 comes before 1192. Code that needs sorted ids
         * must sort them itself rather than rely on declaration order.
         */
        @BoolRes
        public static final int boolRes1193 = 1193;
        @BoolRes
        public static final int boolRes1192 = 1192;
        @BoolRes
        public static final int boolRes1194 = 1194;
    }


    /**
     * Attribute ids, all in the range 48 to 1190. Being a static nested class, a field is reached
     * as ResourceIds2.Attr.attrRes861 without any outer instance. The first field breaks the
     * naming pattern: it is attrId48, not attrRes48, and the lone "48" comment above it only
     * repeats its value. Code that looks fields up by name with a fixed "attrRes" prefix will not
     * find it.
     */
    public final static class Attr {
        //48
        @AttrRes
        public static final int attrId48 = 48;

        @AttrRes public static final int attrRes861 = 861;

        /**
         * Declaration order follows no numeric order: 861 is followed by 516, then 1011. A new
         * constant can go anywhere in the block. Code must not infer a value from a field's
         * position, nor the position from the value.
         */
        @AttrRes public static final int attrRes516 = 516;

        @AttrRes public static final int attrRes1011 = 1011;

        @AttrRes public static final int attrRes1112 = 1112;

        @AttrRes public static final int attrRes1179 = 1179;

        @AttrRes public static final int attrRes1096 = 1096;

        @AttrRes public static final int attrRes693 = 693;

        @AttrRes public static final int attrRes864 = 864;

        @AttrRes public static final int attrRes995 = 995;

        @AttrRes public static final int attrRes1134 = 1134;

        @AttrRes public static final int attrRes564 = 564;

        @AttrRes public static final int attrRes698 = 698;

        @AttrRes public static final int attrRes799 = 799;

        @AttrRes public static final int attrRes287 = 287;

        @AttrRes public static final int attrRes870 = 870;

        @AttrRes public static final int attrRes716 = 716;

        @AttrRes public static final int attrRes801 = 801;

        @AttrRes public static final int attrRes535 = 535;

        @AttrRes public static final int attrRes704 = 704;

        /**
         * Low values sit between high ones here too, such as 92 after 704. Order in the source
         * carries no meaning for any reader of these ids.
         */
        @AttrRes public static final int attrRes92 = 92;

        @AttrRes public static final int attrRes687 = 687;

        @AttrRes public static final int attrRes648 = 648;

        @AttrRes public static final int attrRes203 = 203;

        @AttrRes public static final int attrRes255 = 255;

        @AttrRes public static final int attrRes376 = 376;

        @AttrRes public static final int attrRes335 = 335;

        @AttrRes public static final int attrRes178 = 178;

        @AttrRes public static final int attrRes124 = 124;

        @AttrRes public static final int attrRes1080 = 1080;

        @AttrRes public static final int attrRes983 = 983;

        @AttrRes public static final int attrRes682 = 682;

        @AttrRes public static final int attrRes686 = 686;

        @AttrRes public static final int attrRes694 = 694;

        @AttrRes public static final int attrRes933 = 933;

        @AttrRes public static final int attrRes1040 = 1040;

        @AttrRes public static final int attrRes391 = 391;

        @AttrRes public static final int attrRes88 = 88;

        @AttrRes public static final int attrRes750 = 750;

        @AttrRes public static final int attrRes1034 = 1034;

        @AttrRes public static final int attrRes897 = 897;

        @AttrRes public static final int attrRes1127 = 1127;

        @AttrRes public static final int attrRes859 = 859;

        @AttrRes public static final int attrRes832 = 832;

        @AttrRes public static final int attrRes231 = 231;

        @AttrRes public static final int attrRes841 = 841;

        @AttrRes public static final int attrRes498 = 498;

        @AttrRes public static final int attrRes607 = 607;

        @AttrRes public static final int attrRes342 = 342;

        @AttrRes public static final int attrRes954 = 954;

        @AttrRes public static final int attrRes1004 = 1004;

        @AttrRes public static final int attrRes1092 = 1092;

        @AttrRes public static final int attrRes444 = 444;

        @AttrRes public static final int attrRes51 = 51;

        @AttrRes public static final int attrRes703 = 703;

        @AttrRes public static final int attrRes366 = 366;

        @AttrRes public static final int attrRes675 = 675;

        @AttrRes public static final int attrRes518 = 518;

        @AttrRes public static final int attrRes671 = 671;

        @AttrRes public static final int attrRes971 = 971;

        @AttrRes public static final int attrRes1057 = 1057;

        @AttrRes public static final int attrRes115 = 115;

        @AttrRes public static final int attrRes297 = 297;

        @AttrRes public static final int attrRes637 = 637;

        @AttrRes public static final int attrRes929 = 929;

        @AttrRes public static final int attrRes647 = 647;

        @AttrRes public static final int attrRes157 = 157;

        @AttrRes public static final int attrRes156 = 156;

        @AttrRes public static final int attrRes1031 = 1031;

        @AttrRes public static final int attrRes486 = 486;

        @AttrRes public static final int attrRes120 = 120;

        @AttrRes public static final int attrRes881 = 881;

        @AttrRes public static final int attrRes373 = 373;

        @AttrRes public static final int attrRes543 = 543;

        @AttrRes public static final int attrRes1189 = 1189;

        @AttrRes public static final int attrRes95 = 95;

        @AttrRes public static final int attrRes554 = 554;

        @AttrRes public static final int attrRes974 = 974;

        @AttrRes public static final int attrRes273 = 273;

        @AttrRes public static final int attrRes892 = 892;

        @AttrRes public static final int attrRes619 = 619;

        @AttrRes public static final int attrRes665 = 665;

        @AttrRes public static final int attrRes1107 = 1107;

        @AttrRes public static final int attrRes866 = 866;

        @AttrRes public static final int attrRes122 = 122;

        @AttrRes public static final int attrRes490 = 490;

        /**
         * The type annotation applies to this field alone. Copying attrRes80 into an untyped int
         * and passing it on drops lint's type check from that point.
         */
        @AttrRes public static final int attrRes80 = 80;

        @AttrRes public static final int attrRes292 = 292;

        @AttrRes public static final int attrRes244 = 244;

        @AttrRes public static final int attrRes865 = 865;

        @AttrRes public static final int attrRes803 = 803;

        @AttrRes public static final int attrRes1163 = 1163;

        @AttrRes public static final int attrRes690 = 690;

        @AttrRes public static final int attrRes485 = 485;

        @AttrRes public static final int attrRes87 = 87;

        @AttrRes public static final int attrRes1120 = 1120;

        @AttrRes public static final int attrRes558 = 558;

        @AttrRes public static final int attrRes576 = 576;

        @AttrRes public static final int attrRes606 = 606;

        @AttrRes public static final int attrRes78 = 78;

        @AttrRes public static final int attrRes890 = 890;

        @AttrRes public static final int attrRes270 = 270;

        @AttrRes public static final int attrRes355 = 355;

        @AttrRes public static final int attrRes847 = 847;

        @AttrRes public static final int attrRes747 = 747;

        @AttrRes public static final int attrRes610 = 610;

        @AttrRes public static final int attrRes70 = 70;

        @AttrRes public static final int attrRes599 = 599;

        @AttrRes public static final int attrRes137 = 137;

        @AttrRes public static final int attrRes1169 = 1169;

        @AttrRes public static final int attrRes412 = 412;

        @AttrRes public static final int attrRes416 = 416;

        @AttrRes public static final int attrRes150 = 150;

        @AttrRes public static final int attrRes248 = 248;

        @AttrRes public static final int attrRes561 = 561;

        @AttrRes public static final int attrRes514 = 514;

        @AttrRes public static final int attrRes1075 = 1075;

        @AttrRes public static final int attrRes454 = 454;

        @AttrRes public static final int attrRes513 = 513;

        @AttrRes public static final int attrRes361 = 361;

        @AttrRes public static final int attrRes285 = 285;

        @AttrRes public static final int attrRes1151 = 1151;

        @AttrRes public static final int attrRes1167 = 1167;

        @AttrRes public static final int attrRes406 = 406;

        @AttrRes public static final int attrRes1173 = 1173;

        @AttrRes public static final int attrRes1081 = 1081;

        @AttrRes public static final int attrRes966 = 966;

        @AttrRes public static final int attrRes851 = 851;

        @AttrRes public static final int attrRes211 = 211;

        @AttrRes public static final int attrRes425 = 425;

        @AttrRes public static final int attrRes460 = 460;

        @AttrRes public static final int attrRes1084 = 1084;

        @AttrRes public static final int attrRes903 = 903;

        @AttrRes public static final int attrRes767 = 767;

        @AttrRes public static final int attrRes674 = 674;

        @AttrRes public static final int attrRes916 = 916;

        @AttrRes public static final int attrRes875 = 875;

        @AttrRes public static final int attrRes141 = 141;

        @AttrRes public static final int attrRes793 = 793;

        @AttrRes public static final int attrRes1119 = 1119;

        @AttrRes public static final int attrRes233 = 233;

        @AttrRes public static final int attrRes1048 = 1048;

        @AttrRes public static final int attrRes349 = 349;

        @AttrRes public static final int attrRes63 = 63;

        @AttrRes public static final int attrRes1149 = 1149;

        @AttrRes public static final int attrRes258 = 258;

        @AttrRes public static final int attrRes877 = 877;

        @AttrRes public static final int attrRes390 = 390;

        @AttrRes public static final int attrRes1051 = 1051;

        @AttrRes public static final int attrRes443 = 443;

        @AttrRes public static final int attrRes1116 = 1116;

        @AttrRes public static final int attrRes252 = 252;

        @AttrRes public static final int attrRes93 = 93;

        @AttrRes public static final int attrRes403 = 403;

        @AttrRes public static final int attrRes1078 = 1078;

        @AttrRes public static final int attrRes540 = 540;

        @AttrRes public static final int attrRes1176 = 1176;

        @AttrRes public static final int attrRes679 = 679;

        @AttrRes public static final int attrRes209 = 209;

        @AttrRes public static final int attrRes195 = 195;

        @AttrRes public static final int attrRes707 = 707;

        @AttrRes public static final int attrRes1062 = 1062;

        @AttrRes public static final int attrRes662 = 662;

        @AttrRes public static final int attrRes208 = 208;

        @AttrRes public static final int attrRes891 = 891;

        @AttrRes public static final int attrRes265 = 265;

        @AttrRes public static final int attrRes623 = 623;

        @AttrRes public static final int attrRes1087 = 1087;

        @AttrRes public static final int attrRes1147 = 1147;

        @AttrRes public static final int attrRes59 = 59;

        @AttrRes public static final int attrRes565 = 565;

        @AttrRes public static final int attrRes980 = 980;

        @AttrRes public static final int attrRes215 = 215;

        @AttrRes public static final int attrRes611 = 611;

        @AttrRes public static final int attrRes219 = 219;

        @AttrRes public static final int attrRes805 = 805;

        @AttrRes public static final int attrRes104 = 104;

        @AttrRes public static final int attrRes1070 = 1070;

        @AttrRes public static final int attrRes163 = 163;

        @AttrRes public static final int attrRes1141 = 1141;

        @AttrRes public static final int attrRes934 = 934;

        @AttrRes public static final int attrRes920 = 920;

        @AttrRes public static final int attrRes524 = 524;

        @AttrRes public static final int attrRes1015 = 1015;

        @AttrRes public static final int attrRes281 = 281;

        @AttrRes public static final int attrRes556 = 556;

        @AttrRes public static final int attrRes60 = 60;

        @AttrRes public static final int attrRes389 = 389;

        @AttrRes public static final int attrRes200 = 200;

        @AttrRes public static final int attrRes825 = 825;

        @AttrRes public static final int attrRes528 = 528;

        @AttrRes public static final int attrRes756 = 756;

        @AttrRes public static final int attrRes667 = 667;

        @AttrRes public static final int attrRes583 = 583;

        @AttrRes public static final int attrRes842 = 842;

        @AttrRes public static final int attrRes1184 = 1184;

        @AttrRes public static final int attrRes84 = 84;

        @AttrRes public static final int attrRes924 = 924;

        @AttrRes public static final int attrRes1170 = 1170;

        @AttrRes public static final int attrRes371 = 371;

        @AttrRes public static final int attrRes181 = 181;

        @AttrRes public static final int attrRes1150 = 1150;

        @AttrRes public static final int attrRes658 = 658;

        @AttrRes public static final int attrRes871 = 871;

        @AttrRes public static final int attrRes176 = 176;

        @AttrRes public static final int attrRes345 = 345;

        @AttrRes public static final int attrRes578 = 578;

        @AttrRes public static final int attrRes291 = 291;

        @AttrRes public static final int attrRes382 = 382;

        @AttrRes public static final int attrRes649 = 649;

        @AttrRes public static final int attrRes505 = 505;

        @AttrRes public static final int attrRes223 = 223;

        @AttrRes public static final int attrRes979 = 979;

        @AttrRes public static final int attrRes312 = 312;

        @AttrRes public static final int attrRes526 = 526;

        @AttrRes public static final int attrRes1036 = 1036;

        @AttrRes public static final int attrRes429 = 429;

        @AttrRes public static final int attrRes1022 = 1022;

        @AttrRes public static final int attrRes89 = 89;

        @AttrRes public static final int attrRes902 = 902;

        @AttrRes public static final int attrRes1009 = 1009;

        @AttrRes public static final int attrRes589 = 589;

        @AttrRes public static final int attrRes672 = 672;

        @AttrRes public static final int attrRes222 = 222;

        @AttrRes public static final int attrRes822 = 822;

        @AttrRes public static final int attrRes458 = 458;

        @AttrRes public static final int attrRes812 = 812;

        @AttrRes public static final int attrRes269 = 269;

        @AttrRes public static final int attrRes681 = 681;

        @AttrRes public static final int attrRes621 = 621;

        @AttrRes public static final int attrRes354 = 354;

        @AttrRes public static final int attrRes282 = 282;

        @AttrRes public static final int attrRes664 = 664;

        @AttrRes public static final int attrRes590 = 590;

        @AttrRes public static final int attrRes238 = 238;

        @AttrRes public static final int attrRes247 = 247;

        @AttrRes public static final int attrRes207 = 207;

        @AttrRes public static final int attrRes140 = 140;

        @AttrRes public static final int attrRes290 = 290;

        @AttrRes public static final int attrRes472 = 472;

        @AttrRes public static final int attrRes1164 = 1164;

        @AttrRes public static final int attrRes377 = 377;

        @AttrRes public static final int attrRes309 = 309;

        @AttrRes public static final int attrRes280 = 280;

        @AttrRes public static final int attrRes1005 = 1005;

        @AttrRes public static final int attrRes927 = 927;

        @AttrRes public static final int attrRes151 = 151;

        @AttrRes public static final int attrRes585 = 585;

        @AttrRes public static final int attrRes600 = 600;

        @AttrRes public static final int attrRes314 = 314;

        @AttrRes public static final int attrRes419 = 419;

        @AttrRes public static final int attrRes820 = 820;

        @AttrRes public static final int attrRes771 = 771;

        @AttrRes public static final int attrRes162 = 162;

        @AttrRes public static final int attrRes911 = 911;

        @AttrRes public static final int attrRes630 = 630;

        @AttrRes public static final int attrRes461 = 461;

        @AttrRes public static final int attrRes430 = 430;

        @AttrRes public static final int attrRes952 = 952;

        @AttrRes public static final int attrRes569 = 569;

        @AttrRes public static final int attrRes427 = 427;

        @AttrRes public static final int attrRes1018 = 1018;

        @AttrRes public static final int attrRes424 = 424;

        @AttrRes public static final int attrRes296 = 296;

        @AttrRes public static final int attrRes393 = 393;

        @AttrRes public static final int attrRes802 = 802;

        @AttrRes public static final int attrRes760 = 760;

        @AttrRes public static final int attrRes646 = 646;

        @AttrRes public static final int attrRes922 = 922;

        @AttrRes public static final int attrRes241 = 241;

        @AttrRes public static final int attrRes909 = 909;

        @AttrRes public static final int attrRes353 = 353;

        @AttrRes public static final int attrRes570 = 570;

        @AttrRes public static final int attrRes551 = 551;

        @AttrRes public static final int attrRes259 = 259;

        @AttrRes public static final int attrRes264 = 264;

        @AttrRes public static final int attrRes640 = 640;

        @AttrRes public static final int attrRes852 = 852;

        @AttrRes public static final int attrRes729 = 729;

        @AttrRes public static final int attrRes168 = 168;

        @AttrRes public static final int attrRes915 = 915;

        @AttrRes public static final int attrRes669 = 669;

        @AttrRes public static final int attrRes823 = 823;

        @AttrRes public static final int attrRes295 = 295;

        @AttrRes public static final int attrRes653 = 653;

        @AttrRes public static final int attrRes533 = 533;

        @AttrRes public static final int attrRes568 = 568;

        @AttrRes public static final int attrRes1047 = 1047;

        @AttrRes public static final int attrRes1086 = 1086;

        @AttrRes public static final int attrRes525 = 525;

        @AttrRes public static final int attrRes1028 = 1028;

        @AttrRes public static final int attrRes794 = 794;

        @AttrRes public static final int attrRes90 = 90;

        /**
         * attrRes1190 holds the highest value in Attr. The bool ids in BoolResIds start at 1191,
         * just above it, so no number here is shared between the two nested classes. Lint checks
         * the annotation type, not the number, and would accept an attr constant given a value
         * already used by a bool constant. Check both classes before picking a new number.
         */
        @AttrRes public static final int attrRes612 = 612;

        @AttrRes public static final int attrRes1190 = 1190;

        @AttrRes public static final int attrRes1135 = 1135;

        @AttrRes public static final int attrRes380 = 380;

        @AttrRes public static final int attrRes379 = 379;

        @AttrRes public static final int attrRes879 = 879;

        @AttrRes public static final int attrRes179 = 179;

        @AttrRes public static final int attrRes1029 = 1029;

        @AttrRes public static final int attrRes357 = 357;

        @AttrRes public static final int attrRes304 = 304;

        @AttrRes public static final int attrRes1055 = 1055;

        @AttrRes public static final int attrRes360 = 360;

        @AttrRes public static final int attrRes110 = 110;

        @AttrRes public static final int attrRes318 = 318;

        @AttrRes public static final int attrRes727 = 727;

        @AttrRes public static final int attrRes54 = 54;

        @AttrRes public static final int attrRes407 = 407;

        @AttrRes public static final int attrRes826 = 826;

        @AttrRes public static final int attrRes786 = 786;

        @AttrRes public static final int attrRes536 = 536;

        @AttrRes public static final int attrRes928 = 928;

        @AttrRes public static final int attrRes340 = 340;

        @AttrRes public static final int attrRes71 = 71;

        @AttrRes public static final int attrRes448 = 448;

        @AttrRes public static final int attrRes422 = 422;

        @AttrRes public static final int attrRes1133 = 1133;

        @AttrRes public static final int attrRes1159 = 1159;

        @AttrRes public static final int attrRes970 = 970;

        @AttrRes public static final int attrRes1000 = 1000;

        @AttrRes public static final int attrRes635 = 635;

        @AttrRes public static final int attrRes462 = 462;

        @AttrRes public static final int attrRes123 = 123;

        @AttrRes public static final int attrRes645 = 645;

        @AttrRes public static final int attrRes121 = 121;

        @AttrRes public static final int attrRes308 = 308;

        @AttrRes public static final int attrRes520 = 520;

        @AttrRes public static final int attrRes986 = 986;

        @AttrRes public static final int attrRes723 = 723;

        @AttrRes public static final int attrRes774 = 774;

        @AttrRes public static final int attrRes726 = 726;

        @AttrRes public static final int attrRes148 = 148;

        @AttrRes public static final int attrRes982 = 982;

        @AttrRes public static final int attrRes780 = 780;

        @AttrRes public static final int attrRes796 = 796;

        /**
         * The last field adds nothing special. Being public static final, each value is fixed at
         * compile time and cannot be reassigned at run time. Any new value means editing this file
         * and recompiling everything that reads it.
         */
        @AttrRes public static final int attrRes874 = 874;

    }
}
