package unnamed;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only nested classes of int constants, grouped by resource kind. Every field is static
 * final with a literal initializer, so each is a compile-time constant. The compiler copies the
 * number into any class that reads it, so changing a value means recompiling every user. These
 * constants can also serve as switch case labels.
 */
public final class ResourceIds2 {

//      ATTRIBUTE IDS
public static final class Attr {
@AttrRes public static final int attrId48 = 48;
@AttrRes public static final int attrId1188 = 1188;
@AttrRes public static final int attrId496 = 496;
@AttrRes public static final int attrId1033 = 1033;
@AttrRes public static final int attrId378 = 378;
@AttrRes public static final int attrId523 = 523;
@AttrRes public static final int attrId993 = 993;
@AttrRes public static final int attrId855 = 855;
@AttrRes public static final int attrId821 = 821;
@AttrRes public static final int attrId435 = 435;
@AttrRes public static final int attrId626 = 626;
@AttrRes public static final int attrId905 = 905;
@AttrRes public static final int attrId798 = 798;
@AttrRes public static final int attrId778 = 778;
@AttrRes public static final int attrId676 = 676;
@AttrRes public static final int attrId1166 = 1166;
@AttrRes public static final int attrId262 = 262;
@AttrRes public static final int attrId713 = 713;
@AttrRes public static final int attrId889 = 889;
@AttrRes public static final int attrId473 = 473;
@AttrRes public static final int attrId769 = 769;
@AttrRes public static final int attrId160 = 160;
@AttrRes public static final int attrId795 = 795;
@AttrRes public static final int attrId818 = 818;
@AttrRes public static final int attrId591 = 591;
@AttrRes public static final int attrId904 = 904;
@AttrRes public static final int attrId1059 = 1059;
@AttrRes public static final int attrId880 = 880;
@AttrRes public static final int attrId827 = 827;
@AttrRes public static final int attrId153 = 153;
@AttrRes public static final int attrId476 = 476;
@AttrRes public static final int attrId493 = 493;
@AttrRes public static final int attrId515 = 515;
@AttrRes public static final int attrId136 = 136;
@AttrRes public static final int attrId173 = 173;
@AttrRes public static final int attrId1156 = 1156;
@AttrRes public static final int attrId1014 = 1014;
@AttrRes public static final int attrId1079 = 1079;
@AttrRes public static final int attrId372 = 372;
@AttrRes public static final int attrId1098 = 1098;
@AttrRes public static final int attrId1072 = 1072;
@AttrRes public static final int attrId428 = 428;
@AttrRes public static final int attrId105 = 105;
@AttrRes public static final int attrId100 = 100;
@AttrRes public static final int attrId159 = 159;
@AttrRes public static final int attrId724 = 724;
@AttrRes public static final int attrId617 = 617;
@AttrRes public static final int attrId810 = 810;
@AttrRes public static final int attrId819 = 819;
@AttrRes public static final int attrId594 = 594;
@AttrRes public static final int attrId787 = 787;
@AttrRes public static final int attrId850 = 850;
@AttrRes public static final int attrId183 = 183;
@AttrRes public static final int attrId441 = 441;
@AttrRes public static final int attrId1144 = 1144;
@AttrRes public static final int attrId562 = 562;
@AttrRes public static final int attrId789 = 789;
@AttrRes public static final int attrId197 = 197;
@AttrRes public static final int attrId1049 = 1049;
@AttrRes public static final int attrId201 = 201;
@AttrRes public static final int attrId752 = 752;
@AttrRes public static final int attrId999 = 999;
@AttrRes public static final int attrId666 = 666;
@AttrRes public static final int attrId126 = 126;
@AttrRes public static final int attrId1053 = 1053;
@AttrRes public static final int attrId613 = 613;
@AttrRes public static final int attrId196 = 196;
@AttrRes public static final int attrId910 = 910;
@AttrRes public static final int attrId1058 = 1058;
@AttrRes public static final int attrId1073 = 1073;
@AttrRes public static final int attrId277 = 277;
@AttrRes public static final int attrId68 = 68;
@AttrRes public static final int attrId386 = 386;
@AttrRes public static final int attrId964 = 964;
@AttrRes public static final int attrId531 = 531;
@AttrRes public static final int attrId547 = 547;
@AttrRes public static final int attrId616 = 616;
@AttrRes public static final int attrId824 = 824;
@AttrRes public static final int attrId501 = 501;
@AttrRes public static final int attrId512 = 512;
@AttrRes public static final int attrId358 = 358;
@AttrRes public static final int attrId69 = 69;
@AttrRes public static final int attrId362 = 362;
@AttrRes public static final int attrId849 = 849;
@AttrRes public static final int attrId586 = 586;
@AttrRes public static final int attrId1148 = 1148;
@AttrRes public static final int attrId1025 = 1025;
@AttrRes public static final int attrId1063 = 1063;
@AttrRes public static final int attrId330 = 330;
@AttrRes public static final int attrId400 = 400;
@AttrRes public static final int attrId1003 = 1003;
@AttrRes public static final int attrId994 = 994;
@AttrRes public static final int attrId559 = 559;
@AttrRes public static final int attrId596 = 596;
@AttrRes public static final int attrId337 = 337;
@AttrRes public static final int attrId1158 = 1158;
@AttrRes public static final int attrId791 = 791;
@AttrRes public static final int attrId1002 = 1002;
@AttrRes public static final int attrId1187 = 1187;
@AttrRes public static final int attrId1035 = 1035;
@AttrRes public static final int attrId912 = 912;
@AttrRes public static final int attrId1108 = 1108;
@AttrRes public static final int attrId336 = 336;
@AttrRes public static final int attrId546 = 546;
@AttrRes public static final int attrId214 = 214;
@AttrRes public static final int attrId79 = 79;
@AttrRes public static final int attrId431 = 431;
@AttrRes public static final int attrId876 = 876;
@AttrRes public static final int attrId503 = 503;
@AttrRes public static final int attrId831 = 831;
@AttrRes public static final int attrId749 = 749;
@AttrRes public static final int attrId552 = 552;
@AttrRes public static final int attrId804 = 804;
@AttrRes public static final int attrId748 = 748;
}


//      ANIM IDS
public static final class AnimIds {
@AnimRes public static final int animId46 = 46;
@AnimRes public static final int animId42 = 42;
@AnimRes public static final int animId5 = 5;
@AnimRes public static final int animId34 = 34;
@AnimRes public static final int animId41 = 41;
@AnimRes public static final int animId32 = 32;
@AnimRes public static final int animId24 = 24;
@AnimRes public static final int animId17 = 17;
@AnimRes public static final int animId13 = 13;
@AnimRes public static final int animId14 = 14;
@AnimRes public static final int animId38 = 38;
@AnimRes public static final int animId43 = 43;
@AnimRes public static final int animId44 = 44;
@AnimRes public static final int animId8 = 8;
@AnimRes public static final int animId25 = 25;
@AnimRes public static final int animId10 = 10;
@AnimRes public static final int animId11 = 11;
@AnimRes public static final int animId1 = 1;
@AnimRes public static final int animId37 = 37;
@AnimRes public static final int animId16 = 16;
@AnimRes public static final int animId19 = 19;
@AnimRes public static final int animId31 = 31;
@AnimRes public static final int animId40 = 40;
@AnimRes public static final int animId9 = 9;
@AnimRes public static final int animId18 = 18;
@AnimRes public static final int animId20 = 20;
@AnimRes public static final int animId26 = 26;
@AnimRes public static final int animId15 = 15;
@AnimRes public static final int animId35 = 35;
@AnimRes public static final int animId3 = 3;
@AnimRes public static final int animId30 = 30;
@AnimRes public static final int animId28 = 28;
@AnimRes public static final int animId36 = 36;
@AnimRes public static final int animId29 = 29;
@AnimRes public static final int animId2 = 2;
@AnimRes public static final int animId45 = 45;
@AnimRes public static final int animId4 = 4;
@AnimRes public static final int animId21 = 21;
@AnimRes public static final int animId12 = 12;
@AnimRes public static final int animId27 = 27;
@AnimRes public static final int animId39 = 39;
@AnimRes public static final int animId6 = 6;
@AnimRes public static final int animId7 = 7;
@AnimRes public static final int animId22 = 22;
@AnimRes public static final int animId23 = 23;
@AnimRes public static final int animId33 = 33;
}

}
