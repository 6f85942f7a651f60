package unnamed;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.DimenRes;
import androidx.annotation.AttrRes;

public final class R {
    public static final class Styleable {
        @StyleableRes
        public static final int attr5608 = 5608;
        @StyleableRes
        public static final int attr6884 = 6884;
        @StyleableRes
        public static final int attr5772 = 5772;
        @StyleableRes
        public static final int attr6918 = 6918;
        @StyleableRes
        public static final int attr6968 = 6968;
        @StyleableRes
        public static final int attr6528 = 6528;
        @StyleableRes
        public static final int attr5861 = 5861;
        @StyleableRes
        public static final int attr6847 = 6847;
        @StyleableRes
        public static final int attr7163 = 7163;
        @StyleableRes
        public static final int attr7009 = 7009;
        @StyleableRes
        public static final int attr6075 = 6075;
        @StyleableRes
        public static final int attr6585 = 6585;
        @StyleableRes
        public static final int attr5978 = 5978;
        @StyleableRes
        public static final int attr6571 = 6571;
        @StyleableRes
        public static final int attr5638 = 5638;
        @StyleableRes
        public static final int attr7082 = 7082;
        @StyleableRes
        public static final int attr6451 = 6451;
        @StyleableRes
        public static final int attr6944 = 6944;
        @StyleableRes
        public static final int attr6558 = 6558;
        @StyleableRes
        public static final int attr7330 = 7330;
        @StyleableRes
        public static final int attr6879 = 6879;
        @StyleableRes
        public static final int attr7276 = 7276;
        @StyleableRes
        public static final int attr6138 = 6138;
        @StyleableRes
        public static final int attr6221 = 6221;
        @StyleableRes
        public static final int attr5771 = 5771;
        @StyleableRes
        public static final int attr6371 = 6371;
        @StyleableRes
        public static final int attr6007 = 6007;
        @StyleableRes
        public static final int attr6361 = 6361;
        @StyleableRes
        public static final int attr7298 = 7298;
        @StyleableRes
        public static final int attr5818 = 5818;
        @StyleableRes
        public static final int attr6810 = 6810;
        @StyleableRes
        public static final int attr6230 = 6230;
        @StyleableRes
        public static final int attr6170 = 6170;
        @StyleableRes
        public static final int attr5903 = 5903;
        @StyleableRes
        public static final int attr7062 = 7062;
        @StyleableRes
        public static final int attr5831 = 5831;
        @StyleableRes
        public static final int attr6213 = 6213;
        @StyleableRes
        public static final int attr6139 = 6139;
        @StyleableRes
        public static final int attr5787 = 5787;
        @StyleableRes
        public static final int attr5796 = 5796;
        @StyleableRes
        public static final int attr6778 = 6778;
        @StyleableRes
        public static final int attr5756 = 5756;
        @StyleableRes
        public static final int attr5689 = 5689;
        @StyleableRes
        public static final int attr6927 = 6927;
        @StyleableRes
        public static final int attr5839 = 5839;
        @StyleableRes
        public static final int attr6021 = 6021;
        @StyleableRes
        public static final int attr6713 = 6713;
        @StyleableRes
        public static final int attr7337 = 7337;
        @StyleableRes
        public static final int attr5926 = 5926;
        @StyleableRes
        public static final int attr5858 = 5858;
        @StyleableRes
        public static final int attr5829 = 5829;
        @StyleableRes
        public static final int attr6554 = 6554;
        @StyleableRes
        public static final int attr6476 = 6476;
        @StyleableRes
        public static final int attr5700 = 5700;
        @StyleableRes
        public static final int attr7025 = 7025;
        @StyleableRes
        public static final int attr6134 = 6134;
        @StyleableRes
        public static final int attr6954 = 6954;
        @StyleableRes
        public static final int attr6935 = 6935;
        @StyleableRes
        public static final int attr6149 = 6149;
        @StyleableRes
        public static final int attr5863 = 5863;
        @StyleableRes
        public static final int attr5968 = 5968;
        @StyleableRes
        public static final int attr6369 = 6369;
        @StyleableRes
        public static final int attr7387 = 7387;
        @StyleableRes
        public static final int attr6320 = 6320;
        @StyleableRes
        public static final int attr5711 = 5711;
        @StyleableRes
        public static final int attr6460 = 6460;
        @StyleableRes
        public static final int attr6179 = 6179;
        @StyleableRes
        public static final int attr6010 = 6010;
        @StyleableRes
        public static final int attr7127 = 7127;
        @StyleableRes
        public static final int attr6874 = 6874;
        @StyleableRes
        public static final int attr6929 = 6929;
        @StyleableRes
        public static final int attr5979 = 5979;
        @StyleableRes
        public static final int attr6501 = 6501;
        @StyleableRes
        public static final int attr6903 = 6903;
        @StyleableRes
        public static final int attr6118 = 6118;
        @StyleableRes
        public static final int attr5976 = 5976;
        @StyleableRes
        public static final int attr6567 = 6567;
        @StyleableRes
        public static final int attr6956 = 6956;
        @StyleableRes
        public static final int attr5973 = 5973;
        @StyleableRes
        public static final int attr7282 = 7282;
        @StyleableRes
        public static final int attr5845 = 5845;
        @StyleableRes
        public static final int attr5942 = 5942;
        @StyleableRes
        public static final int attr7121 = 7121;
        @StyleableRes
        public static final int attr6351 = 6351;
        @StyleableRes
        public static final int attr7213 = 7213;
        @StyleableRes
        public static final int attr6309 = 6309;
        @StyleableRes
        public static final int attr6195 = 6195;
        @StyleableRes
        public static final int attr6913 = 6913;
        @StyleableRes
        public static final int attr7064 = 7064;
        @StyleableRes
        public static final int attr7160 = 7160;
        @StyleableRes
        public static final int attr6471 = 6471;
        @StyleableRes
        public static final int attr7204 = 7204;
        @StyleableRes
        public static final int attr5790 = 5790;
        @StyleableRes
        public static final int attr7146 = 7146;
        @StyleableRes
        public static final int attr6458 = 6458;
        @StyleableRes
        public static final int attr5902 = 5902;
        @StyleableRes
        public static final int attr6119 = 6119;
        @StyleableRes
        public static final int attr6100 = 6100;
        @StyleableRes
        public static final int attr5808 = 5808;
        @StyleableRes
        public static final int attr5813 = 5813;
        @StyleableRes
        public static final int attr6189 = 6189;
        @StyleableRes
        public static final int attr7164 = 7164;
        @StyleableRes
        public static final int attr6401 = 6401;
        @StyleableRes
        public static final int attr7309 = 7309;
        @StyleableRes
        public static final int attr6278 = 6278;
        @StyleableRes
        public static final int attr7311 = 7311;
        @StyleableRes
        public static final int attr5717 = 5717;
        @StyleableRes
        public static final int attr7091 = 7091;
        @StyleableRes
        public static final int attr6464 = 6464;
        @StyleableRes
        public static final int attr6866 = 6866;
        @StyleableRes
        public static final int attr6218 = 6218;
        @StyleableRes
        public static final int attr6372 = 6372;
        @StyleableRes
        public static final int attr5844 = 5844;
        @StyleableRes
        public static final int attr7177 = 7177;
        @StyleableRes
        public static final int attr6921 = 6921;
        @StyleableRes
        public static final int attr6202 = 6202;
        @StyleableRes
        public static final int attr6905 = 6905;
        @StyleableRes
        public static final int attr6082 = 6082;
        @StyleableRes
        public static final int attr6117 = 6117;
        @StyleableRes
        public static final int attr6596 = 6596;
        @StyleableRes
        public static final int attr6635 = 6635;
        @StyleableRes
        public static final int attr6074 = 6074;
        @StyleableRes
        public static final int attr6577 = 6577;
        @StyleableRes
        public static final int attr6343 = 6343;
        @StyleableRes
        public static final int attr5639 = 5639;
        @StyleableRes
        public static final int attr6942 = 6942;
        @StyleableRes
        public static final int attr6161 = 6161;
        @StyleableRes
        public static final int attr6739 = 6739;
        @StyleableRes
        public static final int attr6684 = 6684;
        @StyleableRes
        public static final int attr6996 = 6996;
        @StyleableRes
        public static final int attr5929 = 5929;
        @StyleableRes
        public static final int attr5928 = 5928;
        @StyleableRes
        public static final int attr7038 = 7038;
        @StyleableRes
        public static final int attr6428 = 6428;
        @StyleableRes
        public static final int attr5728 = 5728;
        @StyleableRes
        public static final int attr7193 = 7193;
        @StyleableRes
        public static final int attr6578 = 6578;
        @StyleableRes
        public static final int attr5906 = 5906;
        @StyleableRes
        public static final int attr6787 = 6787;
        @StyleableRes
        public static final int attr5853 = 5853;
        @StyleableRes
        public static final int attr6604 = 6604;
        @StyleableRes
        public static final int attr7168 = 7168;
        @StyleableRes
        public static final int attr5909 = 5909;
        @StyleableRes
        public static final int attr7240 = 7240;
        @StyleableRes
        public static final int attr5659 = 5659;
        @StyleableRes
        public static final int attr5867 = 5867;
        @StyleableRes
        public static final int attr6276 = 6276;
        @StyleableRes
        public static final int attr7253 = 7253;
        @StyleableRes
        public static final int attr5603 = 5603;
        @StyleableRes
        public static final int attr6747 = 6747;
        @StyleableRes
        public static final int attr5956 = 5956;
        @StyleableRes
        public static final int attr7131 = 7131;
        @StyleableRes
        public static final int attr7110 = 7110;
        @StyleableRes
        public static final int attr6375 = 6375;
        @StyleableRes
        public static final int attr6986 = 6986;
        @StyleableRes
        public static final int attr6335 = 6335;
        @StyleableRes
        public static final int attr6085 = 6085;
        @StyleableRes
        public static final int attr6477 = 6477;
        @StyleableRes
        public static final int attr7300 = 7300;
        @StyleableRes
        public static final int attr5889 = 5889;
        @StyleableRes
        public static final int attr5620 = 5620;
        @StyleableRes
        public static final int attr5997 = 5997;
        @StyleableRes
        public static final int attr6869 = 6869;
        @StyleableRes
        public static final int attr5971 = 5971;
        @StyleableRes
        public static final int attr7105 = 7105;
        @StyleableRes
        public static final int attr6682 = 6682;
        @StyleableRes
        public static final int attr6708 = 6708;
        @StyleableRes
        public static final int attr6519 = 6519;
        @StyleableRes
        public static final int attr6549 = 6549;
        @StyleableRes
        public static final int attr6184 = 6184;
        @StyleableRes
        public static final int attr6011 = 6011;
        @StyleableRes
        public static final int attr5672 = 5672;
        @StyleableRes
        public static final int attr6805 = 6805;
        @StyleableRes
        public static final int attr6194 = 6194;
        @StyleableRes
        public static final int attr5670 = 5670;
        @StyleableRes
        public static final int attr7268 = 7268;
        @StyleableRes
        public static final int attr6856 = 6856;
        @StyleableRes
        public static final int attr5857 = 5857;
        @StyleableRes
        public static final int attr6069 = 6069;
        @StyleableRes
        public static final int attr6535 = 6535;
        @StyleableRes
        public static final int attr7215 = 7215;
        @StyleableRes
        public static final int attr6272 = 6272;
        @StyleableRes
        public static final int attr6323 = 6323;
        @StyleableRes
        public static final int attr7106 = 7106;
        @StyleableRes
        public static final int attr6275 = 6275;
        @StyleableRes
        public static final int attr5697 = 5697;
        @StyleableRes
        public static final int attr6531 = 6531;
        @StyleableRes
        public static final int attr7134 = 7134;
        @StyleableRes
        public static final int attr6329 = 6329;
        @StyleableRes
        public static final int attr6345 = 6345;
        @StyleableRes
        public static final int attr6758 = 6758;
        @StyleableRes
        public static final int attr6975 = 6975;
        @StyleableRes
        public static final int attr6423 = 6423;
        @StyleableRes
        public static final int attr6863 = 6863;
        @StyleableRes
        public static final int attr6014 = 6014;
        @StyleableRes
        public static final int attr6237 = 6237;
        @StyleableRes
        public static final int attr5762 = 5762;
        @StyleableRes
        public static final int attr5923 = 5923;
        @StyleableRes
        public static final int attr6819 = 6819;
        @StyleableRes
        public static final int attr6958 = 6958;
        @StyleableRes
        public static final int attr6492 = 6492;
        @StyleableRes
        public static final int attr6644 = 6644;
        @StyleableRes
        public static final int attr6877 = 6877;
        @StyleableRes
        public static final int attr6393 = 6393;
        @StyleableRes
        public static final int attr6435 = 6435;
        @StyleableRes
        public static final int attr6978 = 6978;
        @StyleableRes
        public static final int attr7207 = 7207;
        @StyleableRes
        public static final int attr6510 = 6510;
        @StyleableRes
        public static final int attr6522 = 6522;
        @StyleableRes
        public static final int attr6019 = 6019;
        @StyleableRes
        public static final int attr6311 = 6311;
        @StyleableRes
        public static final int attr5693 = 5693;
        @StyleableRes
        public static final int attr7362 = 7362;
        @StyleableRes
        public static final int attr6685 = 6685;
        @StyleableRes
        public static final int attr6933 = 6933;
        @StyleableRes
        public static final int attr5737 = 5737;
        @StyleableRes
        public static final int attr6953 = 6953;
        @StyleableRes
        public static final int attr7287 = 7287;
        @StyleableRes
        public static final int attr7118 = 7118;
        @StyleableRes
        public static final int attr6173 = 6173;
        @StyleableRes
        public static final int attr7172 = 7172;
        @StyleableRes
        public static final int attr7199 = 7199;
        @StyleableRes
        public static final int attr6397 = 6397;
        @StyleableRes
        public static final int attr6735 = 6735;
        @StyleableRes
        public static final int attr6924 = 6924;
        @StyleableRes
        public static final int attr7274 = 7274;
        @StyleableRes
        public static final int attr6626 = 6626;
        @StyleableRes
        public static final int attr6588 = 6588;
        @StyleableRes
        public static final int attr5802 = 5802;
        @StyleableRes
        public static final int attr6655 = 6655;
        @StyleableRes
        public static final int attr6796 = 6796;
        @StyleableRes
        public static final int attr5966 = 5966;
        @StyleableRes
        public static final int attr7226 = 7226;
        @StyleableRes
        public static final int attr5991 = 5991;
        @StyleableRes
        public static final int attr7279 = 7279;
        @StyleableRes
        public static final int attr7169 = 7169;
        @StyleableRes
        public static final int attr7346 = 7346;
        @StyleableRes
        public static final int attr6000 = 6000;
        @StyleableRes
        public static final int attr7321 = 7321;
        @StyleableRes
        public static final int attr7256 = 7256;
        @StyleableRes
        public static final int attr6649 = 6649;
        @StyleableRes
        public static final int attr5678 = 5678;
        @StyleableRes
        public static final int attr5850 = 5850;
        @StyleableRes
        public static final int attr6328 = 6328;
        @StyleableRes
        public static final int attr5937 = 5937;
        @StyleableRes
        public static final int attr7003 = 7003;
        @StyleableRes
        public static final int attr6456 = 6456;
        @StyleableRes
        public static final int attr6246 = 6246;
        @StyleableRes
        public static final int attr6499 = 6499;
        @StyleableRes
        public static final int attr7129 = 7129;
        @StyleableRes
        public static final int attr6133 = 6133;
        @StyleableRes
        public static final int attr6512 = 6512;
        @StyleableRes
        public static final int attr7275 = 7275;
        @StyleableRes
        public static final int attr6017 = 6017;
        @StyleableRes
        public static final int attr7198 = 7198;
        @StyleableRes
        public static final int attr6122 = 6122;
        @StyleableRes
        public static final int attr5605 = 5605;
        @StyleableRes
        public static final int attr6511 = 6511;
        @StyleableRes
        public static final int attr6614 = 6614;
        @StyleableRes
        public static final int attr6915 = 6915;
        @StyleableRes
        public static final int attr6436 = 6436;
        @StyleableRes
        public static final int attr6594 = 6594;
        @StyleableRes
        public static final int attr6514 = 6514;
        @StyleableRes
        public static final int attr6782 = 6782;
        @StyleableRes
        public static final int attr6152 = 6152;
        @StyleableRes
        public static final int attr5859 = 5859;
        @StyleableRes
        public static final int attr6455 = 6455;
        @StyleableRes
        public static final int attr7174 = 7174;
        @StyleableRes
        public static final int attr5832 = 5832;
        @StyleableRes
        public static final int attr6506 = 6506;
        @StyleableRes
        public static final int attr5781 = 5781;
        @StyleableRes
        public static final int attr6201 = 6201;
        @StyleableRes
        public static final int attr5881 = 5881;
        @StyleableRes
        public static final int attr6325 = 6325;
        @StyleableRes
        public static final int attr6537 = 6537;
        @StyleableRes
        public static final int attr5718 = 5718;
        @StyleableRes
        public static final int attr6948 = 6948;
        @StyleableRes
        public static final int attr7006 = 7006;
        @StyleableRes
        public static final int attr6204 = 6204;
        @StyleableRes
        public static final int attr7324 = 7324;
        @StyleableRes
        public static final int attr5883 = 5883;
        @StyleableRes
        public static final int attr7092 = 7092;
        @StyleableRes
        public static final int attr7343 = 7343;
        @StyleableRes
        public static final int attr5951 = 5951;
        @StyleableRes
        public static final int attr5995 = 5995;
        @StyleableRes
        public static final int attr6036 = 6036;
        @StyleableRes
        public static final int attr7201 = 7201;
        @StyleableRes
        public static final int attr6744 = 6744;
        @StyleableRes
        public static final int attr6313 = 6313;
        @StyleableRes
        public static final int attr6508 = 6508;
        @StyleableRes
        public static final int attr7065 = 7065;
        @StyleableRes
        public static final int attr7315 = 7315;
        @StyleableRes
        public static final int attr7249 = 7249;
        @StyleableRes
        public static final int attr7214 = 7214;
        @StyleableRes
        public static final int attr5754 = 5754;
        @StyleableRes
        public static final int attr7361 = 7361;
        @StyleableRes
        public static final int attr6212 = 6212;
        @StyleableRes
        public static final int attr7167 = 7167;
        @StyleableRes
        public static final int attr6702 = 6702;
        @StyleableRes
        public static final int attr6923 = 6923;
        @StyleableRes
        public static final int attr5606 = 5606;
        @StyleableRes
        public static final int attr7087 = 7087;
        @StyleableRes
        public static final int attr7170 = 7170;
        @StyleableRes
        public static final int attr5739 = 5739;
        @StyleableRes
        public static final int attr6980 = 6980;
        @StyleableRes
        public static final int attr5994 = 5994;
        @StyleableRes
        public static final int attr5970 = 5970;
        @StyleableRes
        public static final int attr6643 = 6643;
        @StyleableRes
        public static final int attr7128 = 7128;
        @StyleableRes
        public static final int attr6756 = 6756;
        @StyleableRes
        public static final int attr5778 = 5778;
        @StyleableRes
        public static final int attr6493 = 6493;
        @StyleableRes
        public static final int attr7011 = 7011;
        @StyleableRes
        public static final int attr6536 = 6536;
        @StyleableRes
        public static final int attr5847 = 5847;
        @StyleableRes
        public static final int attr6203 = 6203;
        @StyleableRes
        public static final int attr6434 = 6434;
        @StyleableRes
        public static final int attr6307 = 6307;
        @StyleableRes
        public static final int attr7243 = 7243;
        @StyleableRes
        public static final int attr6395 = 6395;
        @StyleableRes
        public static final int attr6066 = 6066;
        @StyleableRes
        public static final int attr6088 = 6088;
    }

    public static final class StyleIds {
        @StyleRes
        public static final int styleRes5500 = 5500;

        @StyleRes
        public static final int styleRes5131 = 5131;

        @StyleRes
        public static final int styleRes5541 = 5541;

        @StyleRes
        public static final int styleRes5174 = 5174;

        @StyleRes
        public static final int styleRes5493 = 5493;

        @StyleRes
        public static final int styleRes5532 = 5532;

        @StyleRes
        public static final int styleRes5249 = 5249;

        @StyleRes
        public static final int styleRes5012 = 5012;

        @StyleRes
        public static final int styleRes5272 = 5272;

        @StyleRes
        public static final int styleRes5509 = 5509;

        @StyleRes
        public static final int styleRes4969 = 4969;

        @StyleRes
        public static final int styleRes5162 = 5162;

        @StyleRes
        public static final int styleRes5211 = 5211;

        @StyleRes
        public static final int styleRes5435 = 5435;

        @StyleRes
        public static final int styleRes5431 = 5431;

        @StyleRes
        public static final int styleRes5453 = 5453;

        @StyleRes
        public static final int styleRes5234 = 5234;

        @StyleRes
        public static final int styleRes5255 = 5255;

        @StyleRes
        public static final int styleRes5074 = 5074;

        @StyleRes
        public static final int styleRes5390 = 5390;

        @StyleRes
        public static final int styleRes5419 = 5419;

        @StyleRes
        public static final int styleRes5179 = 5179;

        @StyleRes
        public static final int styleRes4921 = 4921;

        @StyleRes
        public static final int styleRes5480 = 5480;

        @StyleRes
        public static final int styleRes5408 = 5408;

        @StyleRes
        public static final int styleRes5180 = 5180;

        @StyleRes
        public static final int styleRes5114 = 5114;

        @StyleRes
        public static final int styleRes5377 = 5377;

        @StyleRes
        public static final int styleRes5140 = 5140;

        @StyleRes
        public static final int styleRes5259 = 5259;

        @StyleRes
        public static final int styleRes5319 = 5319;

        @StyleRes
        public static final int styleRes5309 = 5309;

        @StyleRes
        public static final int styleRes5520 = 5520;

        @StyleRes
        public static final int styleRes5106 = 5106;

        @StyleRes
        public static final int styleRes5100 = 5100;

        @StyleRes
        public static final int styleRes5589 = 5589;

        @StyleRes
        public static final int styleRes5145 = 5145;

        @StyleRes
        public static final int styleRes4850 = 4850;

        @StyleRes
        public static final int styleRes5397 = 5397;

        @StyleRes
        public static final int styleRes4968 = 4968;

        @StyleRes
        public static final int styleRes5209 = 5209;

        @StyleRes
        public static final int styleRes4869 = 4869;

        @StyleRes
        public static final int styleRes4906 = 4906;

        @StyleRes
        public static final int styleRes5144 = 5144;

        @StyleRes
        public static final int styleRes5075 = 5075;

        @StyleRes
        public static final int styleRes4979 = 4979;

        @StyleRes
        public static final int styleRes5518 = 5518;

        @StyleRes
        public static final int styleRes5395 = 5395;

        @StyleRes
        public static final int styleRes4907 = 4907;

        @StyleRes
        public static final int styleRes5464 = 5464;

        @StyleRes
        public static final int styleRes5086 = 5086;

        @StyleRes
        public static final int styleRes5113 = 5113;

        @StyleRes
        public static final int styleRes5302 = 5302;

        @StyleRes
        public static final int styleRes5041 = 5041;

        @StyleRes
        public static final int styleRes5025 = 5025;

        @StyleRes
        public static final int styleRes5355 = 5355;

        @StyleRes
        public static final int styleRes5253 = 5253;

        @StyleRes
        public static final int styleRes5510 = 5510;

        @StyleRes
        public static final int styleRes5559 = 5559;

        @StyleRes
        public static final int styleRes4878 = 4878;

        @StyleRes
        public static final int styleRes5143 = 5143;

        @StyleRes
        public static final int styleRes5212 = 5212;

        @StyleRes
        public static final int styleRes5508 = 5508;

        @StyleRes
        public static final int styleRes5011 = 5011;

        @StyleRes
        public static final int styleRes5282 = 5282;

        @StyleRes
        public static final int styleRes5352 = 5352;

        @StyleRes
        public static final int styleRes4823 = 4823;

        @StyleRes
        public static final int styleRes4964 = 4964;

        @StyleRes
        public static final int styleRes5543 = 5543;

        @StyleRes
        public static final int styleRes5325 = 5325;

        @StyleRes
        public static final int styleRes5156 = 5156;

        @StyleRes
        public static final int styleRes4939 = 4939;

        @StyleRes
        public static final int styleRes5269 = 5269;

        @StyleRes
        public static final int styleRes5032 = 5032;

        @StyleRes
        public static final int styleRes5170 = 5170;

        @StyleRes
        public static final int styleRes5354 = 5354;

        @StyleRes
        public static final int styleRes5123 = 5123;

        @StyleRes
        public static final int styleRes5550 = 5550;

        @StyleRes
        public static final int styleRes5108 = 5108;

        @StyleRes
        public static final int styleRes5119 = 5119;

        @StyleRes
        public static final int styleRes5097 = 5097;

        @StyleRes
        public static final int styleRes5459 = 5459;

        @StyleRes
        public static final int styleRes5258 = 5258;

        @StyleRes
        public static final int styleRes4866 = 4866;

        @StyleRes
        public static final int styleRes5002 = 5002;

        @StyleRes
        public static final int styleRes5368 = 5368;

        @StyleRes
        public static final int styleRes5188 = 5188;

        @StyleRes
        public static final int styleRes5332 = 5332;

        @StyleRes
        public static final int styleRes5043 = 5043;

        @StyleRes
        public static final int styleRes5088 = 5088;

        @StyleRes
        public static final int styleRes4933 = 4933;

        @StyleRes
        public static final int styleRes5297 = 5297;

        @StyleRes
        public static final int styleRes5304 = 5304;

        @StyleRes
        public static final int styleRes4930 = 4930;

        @StyleRes
        public static final int styleRes4825 = 4825;

        @StyleRes
        public static final int styleRes5054 = 5054;

        @StyleRes
        public static final int styleRes4842 = 4842;

        @StyleRes
        public static final int styleRes5274 = 5274;

        @StyleRes
        public static final int styleRes4955 = 4955;

        @StyleRes
        public static final int styleRes5281 = 5281;

        @StyleRes
        public static final int styleRes5101 = 5101;

        @StyleRes
        public static final int styleRes4914 = 4914;

        @StyleRes
        public static final int styleRes5201 = 5201;

        @StyleRes
        public static final int styleRes5018 = 5018;

        @StyleRes
        public static final int styleRes5010 = 5010;

        @StyleRes
        public static final int styleRes5047 = 5047;

        @StyleRes
        public static final int styleRes5584 = 5584;

        @StyleRes
        public static final int styleRes4973 = 4973;

        @StyleRes
        public static final int styleRes5090 = 5090;

        @StyleRes
        public static final int styleRes5476 = 5476;

        @StyleRes
        public static final int styleRes5407 = 5407;

        @StyleRes
        public static final int styleRes4913 = 4913;

        @StyleRes
        public static final int styleRes5470 = 5470;

        @StyleRes
        public static final int styleRes5256 = 5256;

        @StyleRes
        public static final int styleRes5426 = 5426;

        @StyleRes
        public static final int styleRes4959 = 4959;

        @StyleRes
        public static final int styleRes5239 = 5239;

        @StyleRes
        public static final int styleRes5483 = 5483;

        @StyleRes
        public static final int style4833 = 4833;

        @StyleRes
        public static final int styleRes5000 = 5000;

        @StyleRes
        public static final int styleRes5254 = 5254;

        @StyleRes
        public static final int styleRes5029 = 5029;

        @StyleRes
        public static final int styleRes5225 = 5225;

        @StyleRes
        public static final int styleRes5053 = 5053;

        @StyleRes
        public static final int styleRes5455 = 5455;

        @StyleRes
        public static final int styleRes4945 = 4945;

        @StyleRes
        public static final int styleRes5139 = 5139;

        @StyleRes
        public static final int styleRes5279 = 5279;

        @StyleRes
        public static final int styleRes5346 = 5346;

        @StyleRes
        public static final int styleRes5414 = 5414;

        @StyleRes
        public static final int styleRes5402 = 5402;

        @StyleRes
        public static final int styleRes5015 = 5015;

        @StyleRes
        public static final int styleRes4848 = 4848;

        @StyleRes
        public static final int styleRes5009 = 5009;

        @StyleRes
        public static final int styleRes5590 = 5590;

        @StyleRes
        public static final int styleRes4873 = 4873;

        @StyleRes
        public static final int styleRes5350 = 5350;

        @StyleRes
        public static final int styleRes4992 = 4992;

        @StyleRes
        public static final int styleRes5266 = 5266;

        @StyleRes
        public static final int styleRes5506 = 5506;

        @StyleRes
        public static final int styleRes5443 = 5443;

        @StyleRes
        public static final int styleRes5536 = 5536;

        @StyleRes
        public static final int styleRes4902 = 4902;

        @StyleRes
        public static final int styleRes5031 = 5031;

        @StyleRes
        public static final int styleRes5312 = 5312;

        @StyleRes
        public static final int styleRes5185 = 5185;

        @StyleRes
        public static final int styleRes4894 = 4894;

        @StyleRes
        public static final int styleRes5050 = 5050;

        @StyleRes
        public static final int styleRes5481 = 5481;

        @StyleRes
        public static final int styleRes5497 = 5497;

        @StyleRes
        public static final int styleRes5284 = 5284;

        @StyleRes
        public static final int styleRes5118 = 5118;

        @StyleRes
        public static final int styleRes5001 = 5001;

        @StyleRes
        public static final int styleRes4966 = 4966;

        @StyleRes
        public static final int styleRes4920 = 4920;

        @StyleRes
        public static final int styleRes5186 = 5186;

        @StyleRes
        public static final int styleRes4909 = 4909;

        @StyleRes
        public static final int styleRes4860 = 4860;

        @StyleRes
        public static final int styleRes5507 = 5507;

        @StyleRes
        public static final int styleRes5467 = 5467;

        @StyleRes
        public static final int styleRes5434 = 5434;

        @StyleRes
        public static final int styleRes5294 = 5294;

        @StyleRes
        public static final int styleRes4949 = 4949;

        @StyleRes
        public static final int styleRes5383 = 5383;

        @StyleRes
        public static final int styleRes5046 = 5046;

        @StyleRes
        public static final int styleRes5213 = 5213;

        @StyleRes
        public static final int styleRes5159 = 5159;

        @StyleRes
        public static final int styleRes4908 = 4908;

        @StyleRes
        public static final int styleRes5567 = 5567;

        @StyleRes
        public static final int styleRes5367 = 5367;

        @StyleRes
        public static final int styleRes5357 = 5357;

        @StyleRes
        public static final int styleRes5494 = 5494;

        @StyleRes
        public static final int styleRes5208 = 5208;

        @StyleRes
        public static final int styleRes5487 = 5487;

        @StyleRes
        public static final int styleRes4962 = 4962;

        @StyleRes
        public static final int styleRes5183 = 5183;

        @StyleRes
        public static final int styleRes4957 = 4957;

        @StyleRes
        public static final int styleRes4947 = 4947;

        @StyleRes
        public static final int styleRes4872 = 4872;

        @StyleRes
        public static final int styleRes5565 = 5565;

        @StyleRes
        public static final int styleRes5102 = 5102;

        @StyleRes
        public static final int styleRes5126 = 5126;

        @StyleRes
        public static final int styleRes5160 = 5160;

        @StyleRes
        public static final int styleRes5038 = 5038;

        @StyleRes
        public static final int styleRes5363 = 5363;

        @StyleRes
        public static final int styleRes5267 = 5267;

        @StyleRes
        public static final int styleRes5005 = 5005;

        @StyleRes
        public static final int styleRes5078 = 5078;

        @StyleRes
        public static final int styleRes4987 = 4987;

        @StyleRes
        public static final int styleRes5095 = 5095;

        @StyleRes
        public static final int styleRes5471 = 5471;

        @StyleRes
        public static final int styleRes5448 = 5448;

        @StyleRes
        public static final int styleRes5380 = 5380;

        @StyleRes
        public static final int styleRes4940 = 4940;

        @StyleRes
        public static final int styleRes4917 = 4917;

        @StyleRes
        public static final int styleRes4827 = 4827;

        @StyleRes
        public static final int styleRes5042 = 5042;

        @StyleRes
        public static final int styleRes4903 = 4903;

        @StyleRes
        public static final int styleRes5526 = 5526;

        @StyleRes
        public static final int styleRes5142 = 5142;

        @StyleRes
        public static final int styleRes5538 = 5538;

        @StyleRes
        public static final int styleRes4905 = 4905;

        @StyleRes
        public static final int styleRes4884 = 4884;

        @StyleRes
        public static final int styleRes5169 = 5169;

        @StyleRes
        public static final int styleRes5246 = 5246;

        @StyleRes
        public static final int styleRes5581 = 5581;

        @StyleRes
        public static final int styleRes4960 = 4960;

        @StyleRes
        public static final int styleRes5091 = 5091;

        @StyleRes
        public static final int styleRes5530 = 5530;

        @StyleRes
        public static final int styleRes5475 = 5475;

        @StyleRes
        public static final int styleRes5263 = 5263;

        @StyleRes
        public static final int styleRes4828 = 4828;

        @StyleRes
        public static final int styleRes5064 = 5064;

        @StyleRes
        public static final int styleRes5591 = 5591;

        @StyleRes
        public static final int styleRes4891 = 4891;

        @StyleRes
        public static final int styleRes5003 = 5003;

        @StyleRes
        public static final int styleRes4936 = 4936;

        @StyleRes
        public static final int styleRes5080 = 5080;

        @StyleRes
        public static final int styleRes5338 = 5338;

        @StyleRes
        public static final int styleRes5232 = 5232;

        @StyleRes
        public static final int styleRes5134 = 5134;

        @StyleRes
        public static final int styleRes5283 = 5283;

        @StyleRes
        public static final int styleRes5189 = 5189;

        @StyleRes
        public static final int styleRes5588 = 5588;

        @StyleRes
        public static final int styleRes5125 = 5125;

        @StyleRes
        public static final int styleRes5271 = 5271;

        @StyleRes
        public static final int styleRes5153 = 5153;

        @StyleRes
        public static final int styleRes5298 = 5298;

        @StyleRes
        public static final int styleRes5210 = 5210;

        @StyleRes
        public static final int styleRes5401 = 5401;

        @StyleRes
        public static final int styleRes5573 = 5573;

        @StyleRes
        public static final int styleRes5553 = 5553;

        @StyleRes
        public static final int styleRes5451 = 5451;

        @StyleRes
        public static final int styleRes5037 = 5037;

        @StyleRes
        public static final int styleRes5488 = 5488;

        @StyleRes
        public static final int styleRes5248 = 5248;

        @StyleRes
        public static final int styleRes5544 = 5544;

        @StyleRes
        public static final int styleRes4935 = 4935;

        @StyleRes
        public static final int styleRes5570 = 5570;

        @StyleRes
        public static final int styleRes5593 = 5593;

        @StyleRes
        public static final int styleRes5366 = 5366;

        @StyleRes
        public static final int styleRes4928 = 4928;

        @StyleRes
        public static final int styleRes5251 = 5251;

        @StyleRes
        public static final int styleRes5268 = 5268;

        @StyleRes
        public static final int styleRes5290 = 5290;

        @StyleRes
        public static final int styleRes4911 = 4911;

        @StyleRes
        public static final int styleRes4948 = 4948;

        @StyleRes
        public static final int styleRes5147 = 5147;

        @StyleRes
        public static final int styleRes5203 = 5203;

        @StyleRes
        public static final int styleRes4880 = 4880;

        @StyleRes
        public static final int styleRes4875 = 4875;

        @StyleRes
        public static final int styleRes4934 = 4934;

        @StyleRes
        public static final int styleRes5499 = 5499;

        @StyleRes
        public static final int styleRes5392 = 5392;

        @StyleRes
        public static final int styleRes5585 = 5585;

        @StyleRes
        public static final int styleRes5594 = 5594;

        @StyleRes
        public static final int styleRes5369 = 5369;

        @StyleRes
        public static final int styleRes5562 = 5562;

        @StyleRes
        public static final int styleRes4958 = 4958;

        @StyleRes
        public static final int styleRes5216 = 5216;

        @StyleRes
        public static final int styleRes5337 = 5337;

        @StyleRes
        public static final int styleRes5564 = 5564;

        @StyleRes
        public static final int styleRes4972 = 4972;

        @StyleRes
        public static final int styleRes4976 = 4976;

        @StyleRes
        public static final int styleRes5527 = 5527;

        @StyleRes
        public static final int styleRes5441 = 5441;

        @StyleRes
        public static final int styleRes4901 = 4901;

        @StyleRes
        public static final int styleRes5388 = 5388;

        @StyleRes
        public static final int styleRes4971 = 4971;

        @StyleRes
        public static final int styleRes5052 = 5052;

        @StyleRes
        public static final int styleRes4843 = 4843;

        @StyleRes
        public static final int styleRes5161 = 5161;

        @StyleRes
        public static final int styleRes5306 = 5306;

        @StyleRes
        public static final int styleRes5322 = 5322;

        @StyleRes
        public static final int styleRes5391 = 5391;

        @StyleRes
        public static final int styleRes5276 = 5276;

        @StyleRes
        public static final int styleRes5287 = 5287;

        @StyleRes
        public static final int styleRes5133 = 5133;

        @StyleRes
        public static final int styleRes4844 = 4844;

        @StyleRes
        public static final int styleRes5137 = 5137;

        @StyleRes
        public static final int styleRes5361 = 5361;

        @StyleRes
        public static final int styleRes5105 = 5105;

        @StyleRes
        public static final int styleRes5175 = 5175;

        @StyleRes
        public static final int styleRes5334 = 5334;

        @StyleRes
        public static final int styleRes5371 = 5371;

        @StyleRes
        public static final int styleRes5112 = 5112;

        @StyleRes
        public static final int styleRes5566 = 5566;

        @StyleRes
        public static final int styleRes5111 = 5111;

        @StyleRes
        public static final int styleRes5321 = 5321;

        @StyleRes
        public static final int styleRes4989 = 4989;

        @StyleRes
        public static final int styleRes4854 = 4854;

        @StyleRes
        public static final int styleRes5206 = 5206;

        @StyleRes
        public static final int styleRes5278 = 5278;

        @StyleRes
        public static final int styleRes5524 = 5524;

        @StyleRes
        public static final int styleRes5327 = 5327;

        @StyleRes
        public static final int styleRes5579 = 5579;

        @StyleRes
        public static final int styleRes5523 = 5523;

    }

    // Dimension resource identifiers.
    public static final class Dimen {
        @DimenRes
        public static final int dimen1510 = 1510;
        @DimenRes
        public static final int dimen2794 = 2794;
        @DimenRes
        public static final int dimen2445 = 2445;
        @DimenRes
        public static final int dimen2182 = 2182;
        @DimenRes
        public static final int dimen2233 = 2233;
        @DimenRes
        public static final int dimen2185 = 2185;
        @DimenRes
        public static final int dimen1607 = 1607;
        @DimenRes
        public static final int dimen2441 = 2441;
        @DimenRes
        public static final int dimen2239 = 2239;
        @DimenRes
        public static final int dimen2255 = 2255;
        @DimenRes
        public static final int dimen2668 = 2668;
        @DimenRes
        public static final int dimen2885 = 2885;
        @DimenRes
        public static final int dimen2333 = 2333;
        @DimenRes
        public static final int dimen2773 = 2773;
        @DimenRes
        public static final int dimen1924 = 1924;
        @DimenRes
        public static final int dimen2147 = 2147;
        @DimenRes
        public static final int dimen1672 = 1672;
        @DimenRes
        public static final int dimen1833 = 1833;
        @DimenRes
        public static final int dimen2729 = 2729;
        @DimenRes
        public static final int dimen2868 = 2868;
        @DimenRes
        public static final int dimen2402 = 2402;
        @DimenRes
        public static final int dimen2554 = 2554;
        @DimenRes
        public static final int dimen2787 = 2787;
        @DimenRes
        public static final int dimen2303 = 2303;
        @DimenRes
        public static final int dimen2345 = 2345;
        @DimenRes
        public static final int dimen2888 = 2888;
        @DimenRes
        public static final int dimen2420 = 2420;
        @DimenRes
        public static final int dimen2432 = 2432;
        @DimenRes
        public static final int dimen1929 = 1929;
        @DimenRes
        public static final int dimen2221 = 2221;
        @DimenRes
        public static final int dimen1603 = 1603;
        @DimenRes
        public static final int dimen2595 = 2595;
        @DimenRes
        public static final int dimen2843 = 2843;
        @DimenRes
        public static final int dimen1647 = 1647;
        @DimenRes
        public static final int dimen2863 = 2863;
        @DimenRes
        public static final int dimen2083 = 2083;
        @DimenRes
        public static final int dimen2307 = 2307;
        @DimenRes
        public static final int dimen2645 = 2645;
        @DimenRes
        public static final int dimen2834 = 2834;
        @DimenRes
        public static final int dimen2536 = 2536;
        @DimenRes
        public static final int dimen2498 = 2498;
        @DimenRes
        public static final int dimen1712 = 1712;
        @DimenRes
        public static final int dimen2565 = 2565;
        @DimenRes
        public static final int dimen2706 = 2706;
        @DimenRes
        public static final int dimen1876 = 1876;
        @DimenRes
        public static final int dimen1901 = 1901;
        @DimenRes
        public static final int dimen1910 = 1910;
        @DimenRes
        public static final int dimen2559 = 2559;
        @DimenRes
        public static final int dimen1588 = 1588;
        @DimenRes
        public static final int dimen1760 = 1760;
        @DimenRes
        public static final int dimen2238 = 2238;
        @DimenRes
        public static final int dimen1847 = 1847;
        @DimenRes
        public static final int dimen2913 = 2913;
        @DimenRes
        public static final int dimen2366 = 2366;
        @DimenRes
        public static final int dimen2156 = 2156;
        @DimenRes
        public static final int dimen2409 = 2409;
        @DimenRes
        public static final int dimen2043 = 2043;
        @DimenRes
        public static final int dimen2422 = 2422;
        @DimenRes
        public static final int dimen1927 = 1927;
        @DimenRes
        public static final int dimen2032 = 2032;
        @DimenRes
        public static final int dimen1515 = 1515;
        @DimenRes
        public static final int dimen2421 = 2421;
        @DimenRes
        public static final int dimen2524 = 2524;
        @DimenRes
        public static final int dimen2825 = 2825;
        @DimenRes
        public static final int dimen2346 = 2346;
        @DimenRes
        public static final int dimen2504 = 2504;
        @DimenRes
        public static final int dimen2424 = 2424;
        @DimenRes
        public static final int dimen2692 = 2692;
        @DimenRes
        public static final int dimen2062 = 2062;
        @DimenRes
        public static final int dimen1769 = 1769;
        @DimenRes
        public static final int dimen2365 = 2365;
        @DimenRes
        public static final int dimen1742 = 1742;
        @DimenRes
        public static final int dimen2416 = 2416;
        @DimenRes
        public static final int dimen1691 = 1691;
        @DimenRes
        public static final int dimen2111 = 2111;
        @DimenRes
        public static final int dimen1791 = 1791;
        @DimenRes
        public static final int dimen2235 = 2235;
        @DimenRes
        public static final int dimen2447 = 2447;
        @DimenRes
        public static final int dimen1628 = 1628;
        @DimenRes
        public static final int dimen2858 = 2858;
        @DimenRes
        public static final int dimen2916 = 2916;
        @DimenRes
        public static final int dimen2114 = 2114;
        @DimenRes
        public static final int dimen1793 = 1793;
        @DimenRes
        public static final int dimen1861 = 1861;
        @DimenRes
        public static final int dimen1905 = 1905;
        @DimenRes
        public static final int dimen1946 = 1946;
        @DimenRes
        public static final int dimen2654 = 2654;
        @DimenRes
        public static final int dimen2223 = 2223;
        @DimenRes
        public static final int dimen2418 = 2418;
        @DimenRes
        public static final int dimen1664 = 1664;
        @DimenRes
        public static final int dimen2122 = 2122;
        @DimenRes
        public static final int dimen2612 = 2612;
        @DimenRes
        public static final int dimen2833 = 2833;
        @DimenRes
        public static final int dimen1516 = 1516;
        @DimenRes
        public static final int dimen1649 = 1649;
        @DimenRes
        public static final int dimen2890 = 2890;
        @DimenRes
        public static final int dimen1904 = 1904;
        @DimenRes
        public static final int dimen1880 = 1880;
        @DimenRes
        public static final int dimen2553 = 2553;
        @DimenRes
        public static final int dimen2666 = 2666;
        @DimenRes
        public static final int dimen1688 = 1688;
        @DimenRes
        public static final int dimen2403 = 2403;
        @DimenRes
        public static final int dimen2921 = 2921;
        @DimenRes
        public static final int dimen2446 = 2446;
        @DimenRes
        public static final int dimen1757 = 1757;
        @DimenRes
        public static final int dimen2113 = 2113;
        @DimenRes
        public static final int dimen2344 = 2344;
        @DimenRes
        public static final int dimen2217 = 2217;
        @DimenRes
        public static final int dimen2305 = 2305;
        @DimenRes
        public static final int dimen1976 = 1976;
        @DimenRes
        public static final int dimen1998 = 1998;
        @DimenRes
        public static final int dimen2357 = 2357;
        @DimenRes
        public static final int dimen1710 = 1710;
        @DimenRes
        public static final int dimen1877 = 1877;
        @DimenRes
        public static final int dimen1675 = 1675;
        @DimenRes
        public static final int dimen2597 = 2597;
        @DimenRes
        public static final int dimen1800 = 1800;
        @DimenRes
        public static final int dimen2798 = 2798;
        @DimenRes
        public static final int dimen2287 = 2287;
        @DimenRes
        public static final int dimen2203 = 2203;
        @DimenRes
        public static final int dimen2014 = 2014;
        @DimenRes
        public static final int dimen1745 = 1745;
        @DimenRes
        public static final int dimen2347 = 2347;
        @DimenRes
        public static final int dimen1954 = 1954;
        @DimenRes
        public static final int dimen2033 = 2033;
        @DimenRes
        public static final int dimen1908 = 1908;
        @DimenRes
        public static final int dimen2244 = 2244;
        @DimenRes
        public static final int dimen2073 = 2073;
        @DimenRes
        public static final int dimen1506 = 1506;
        @DimenRes
        public static final int dimen1991 = 1991;
        @DimenRes
        public static final int dimen2827 = 2827;
        @DimenRes
        public static final int dimen2355 = 2355;
        @DimenRes
        public static final int dimen1856 = 1856;
        @DimenRes
        public static final int dimen2410 = 2410;
        @DimenRes
        public static final int dimen2293 = 2293;
        @DimenRes
        public static final int dimen2491 = 2491;
        @DimenRes
        public static final int dimen2116 = 2116;
        @DimenRes
        public static final int dimen2891 = 2891;
        @DimenRes
        public static final int dimen1959 = 1959;
        @DimenRes
        public static final int dimen1941 = 1941;
        @DimenRes
        public static final int dimen2641 = 2641;
        @DimenRes
        public static final int dimen1679 = 1679;
        @DimenRes
        public static final int dimen2242 = 2242;
        @DimenRes
        public static final int dimen2656 = 2656;
        @DimenRes
        public static final int dimen2513 = 2513;
        @DimenRes
        public static final int dimen2786 = 2786;
        @DimenRes
        public static final int dimen1636 = 1636;
        @DimenRes
        public static final int dimen2583 = 2583;
        @DimenRes
        public static final int dimen1761 = 1761;
        @DimenRes
        public static final int dimen1857 = 1857;
        @DimenRes
        public static final int dimen2722 = 2722;
        @DimenRes
        public static final int dimen1658 = 1658;
        @DimenRes
        public static final int dimen2751 = 2751;
        @DimenRes
        public static final int dimen1704 = 1704;
        @DimenRes
        public static final int dimen2288 = 2288;
        @DimenRes
        public static final int dimen2624 = 2624;
        @DimenRes
        public static final int dimen2755 = 2755;
        @DimenRes
        public static final int dimen1542 = 1542;
        @DimenRes
        public static final int dimen2870 = 2870;
        @DimenRes
        public static final int dimen2667 = 2667;
        @DimenRes
        public static final int dimen2733 = 2733;
        @DimenRes
        public static final int dimen2322 = 2322;
        @DimenRes
        public static final int dimen1925 = 1925;
        @DimenRes
        public static final int dimen2170 = 2170;
        @DimenRes
        public static final int dimen1645 = 1645;
        @DimenRes
        public static final int dimen1906 = 1906;
        @DimenRes
        public static final int dimen1868 = 1868;
        @DimenRes
        public static final int dimen1566 = 1566;
        @DimenRes
        public static final int dimen2315 = 2315;
        @DimenRes
        public static final int dimen2417 = 2417;
        @DimenRes
        public static final int dimen1733 = 1733;
        @DimenRes
        public static final int dimen2476 = 2476;
        @DimenRes
        public static final int dimen1912 = 1912;
        @DimenRes
        public static final int dimen2599 = 2599;
        @DimenRes
        public static final int dimen2881 = 2881;
        @DimenRes
        public static final int dimen2616 = 2616;
        @DimenRes
        public static final int dimen2745 = 2745;
        @DimenRes
        public static final int dimen2100 = 2100;
        @DimenRes
        public static final int dimen1899 = 1899;
        @DimenRes
        public static final int dimen1665 = 1665;
        @DimenRes
        public static final int dimen2768 = 2768;
        @DimenRes
        public static final int dimen2359 = 2359;
        @DimenRes
        public static final int dimen1780 = 1780;
        @DimenRes
        public static final int dimen2168 = 2168;
        @DimenRes
        public static final int dimen2437 = 2437;
        @DimenRes
        public static final int dimen2063 = 2063;
        @DimenRes
        public static final int dimen2224 = 2224;
        @DimenRes
        public static final int dimen2663 = 2663;
        @DimenRes
        public static final int dimen2797 = 2797;
        @DimenRes
        public static final int dimen2760 = 2760;
        @DimenRes
        public static final int dimen1570 = 1570;
        @DimenRes
        public static final int dimen2187 = 2187;
        @DimenRes
        public static final int dimen2270 = 2270;
        @DimenRes
        public static final int dimen2735 = 2735;
        @DimenRes
        public static final int dimen2674 = 2674;
        @DimenRes
        public static final int dimen2614 = 2614;
        @DimenRes
        public static final int dimen2836 = 2836;
        @DimenRes
        public static final int dimen2805 = 2805;
        @DimenRes
        public static final int dimen1969 = 1969;
        @DimenRes
        public static final int dimen2352 = 2352;
        @DimenRes
        public static final int dimen2850 = 2850;
        @DimenRes
        public static final int dimen2095 = 2095;
        @DimenRes
        public static final int dimen2742 = 2742;
        @DimenRes
        public static final int dimen2097 = 2097;
        @DimenRes
        public static final int dimen2232 = 2232;
        @DimenRes
        public static final int dimen2448 = 2448;
        @DimenRes
        public static final int dimen2602 = 2602;
        @DimenRes
        public static final int dimen2120 = 2120;
        @DimenRes
        public static final int dimen2054 = 2054;
        @DimenRes
        public static final int dimen2068 = 2068;
        @DimenRes
        public static final int dimen2552 = 2552;
        @DimenRes
        public static final int dimen2229 = 2229;
        @DimenRes
        public static final int dimen2737 = 2737;
        @DimenRes
        public static final int dimen1805 = 1805;
        @DimenRes
        public static final int dimen2636 = 2636;
        @DimenRes
        public static final int dimen2673 = 2673;
        @DimenRes
        public static final int dimen2732 = 2732;
        @DimenRes
        public static final int dimen2144 = 2144;
        @DimenRes
        public static final int dimen2241 = 2241;
        @DimenRes
        public static final int dimen2440 = 2440;
        @DimenRes
        public static final int dimen2431 = 2431;
        @DimenRes
        public static final int dimen2856 = 2856;
        @DimenRes
        public static final int dimen1521 = 1521;
        @DimenRes
        public static final int dimen1788 = 1788;
        @DimenRes
        public static final int dimen2812 = 2812;
        @DimenRes
        public static final int dimen1776 = 1776;
        @DimenRes
        public static final int dimen2198 = 2198;
        @DimenRes
        public static final int dimen2486 = 2486;
        @DimenRes
        public static final int dimen2060 = 2060;
        @DimenRes
        public static final int dimen2088 = 2088;
        @DimenRes
        public static final int dimen2451 = 2451;
        @DimenRes
        public static final int dimen2236 = 2236;
        @DimenRes
        public static final int dimen2899 = 2899;
        @DimenRes
        public static final int dimen1811 = 1811;
        @DimenRes
        public static final int dimen2775 = 2775;
        @DimenRes
        public static final int dimen2173 = 2173;
        @DimenRes
        public static final int dimen2259 = 2259;
        @DimenRes
        public static final int dimen1524 = 1524;
        @DimenRes
        public static final int dimen2046 = 2046;
        @DimenRes
        public static final int dimen2523 = 2523;
        @DimenRes
        public static final int dimen2026 = 2026;
        @DimenRes
        public static final int dimen2435 = 2435;
        @DimenRes
        public static final int dimen1536 = 1536;
        @DimenRes
        public static final int dimen2561 = 2561;
        @DimenRes
        public static final int dimen2212 = 2212;
        @DimenRes
        public static final int dimen2040 = 2040;
        @DimenRes
        public static final int dimen1783 = 1783;
        @DimenRes
        public static final int dimen2924 = 2924;
        @DimenRes
        public static final int dimen2256 = 2256;
        @DimenRes
        public static final int dimen2777 = 2777;
        @DimenRes
        public static final int dimen1743 = 1743;
        @DimenRes
        public static final int dimen2570 = 2570;
        @DimenRes
        public static final int dimen1882 = 1882;
        @DimenRes
        public static final int dimen2150 = 2150;
        @DimenRes
        public static final int dimen1860 = 1860;
        @DimenRes
        public static final int dimen1782 = 1782;
        @DimenRes
        public static final int dimen2918 = 2918;
        @DimenRes
        public static final int dimen1613 = 1613;
        @DimenRes
        public static final int dimen2109 = 2109;
        @DimenRes
        public static final int dimen1874 = 1874;
        @DimenRes
        public static final int dimen2556 = 2556;
        @DimenRes
        public static final int dimen1677 = 1677;
        @DimenRes
        public static final int dimen2754 = 2754;
        @DimenRes
        public static final int dimen2590 = 2590;
        @DimenRes
        public static final int dimen1558 = 1558;
        @DimenRes
        public static final int dimen1928 = 1928;
        @DimenRes
        public static final int dimen2090 = 2090;
        @DimenRes
        public static final int dimen2093 = 2093;
        @DimenRes
        public static final int dimen1735 = 1735;
        @DimenRes
        public static final int dimen2297 = 2297;
        @DimenRes
        public static final int dimen2400 = 2400;
        @DimenRes
        public static final int dimen2901 = 2901;
        @DimenRes
        public static final int dimen2337 = 2337;
        @DimenRes
        public static final int dimen2505 = 2505;
        @DimenRes
        public static final int dimen1787 = 1787;
        @DimenRes
        public static final int dimen1545 = 1545;
        @DimenRes
        public static final int dimen1514 = 1514;
        @DimenRes
        public static final int dimen2792 = 2792;
        @DimenRes
        public static final int dimen1576 = 1576;
        @DimenRes
        public static final int dimen2457 = 2457;
        @DimenRes
        public static final int dimen2019 = 2019;
        @DimenRes
        public static final int dimen1560 = 1560;
        @DimenRes
        public static final int dimen2008 = 2008;
        @DimenRes
        public static final int dimen2382 = 2382;
        @DimenRes
        public static final int dimen2326 = 2326;
        @DimenRes
        public static final int dimen2710 = 2710;
        @DimenRes
        public static final int dimen1608 = 1608;
        @DimenRes
        public static final int dimen2530 = 2530;
        @DimenRes
        public static final int dimen1698 = 1698;
        @DimenRes
        public static final int dimen1602 = 1602;
        @DimenRes
        public static final int dimen2057 = 2057;
        @DimenRes
        public static final int dimen1879 = 1879;
        @DimenRes
        public static final int dimen1922 = 1922;
        @DimenRes
        public static final int dimen2861 = 2861;
        @DimenRes
        public static final int dimen1561 = 1561;
        @DimenRes
        public static final int dimen1571 = 1571;
        @DimenRes
        public static final int dimen1753 = 1753;
        @DimenRes
        public static final int dimen2631 = 2631;
        @DimenRes
        public static final int dimen2496 = 2496;
        @DimenRes
        public static final int dimen2621 = 2621;
        @DimenRes
        public static final int dimen2650 = 2650;
        @DimenRes
        public static final int dimen1934 = 1934;
        @DimenRes
        public static final int dimen2479 = 2479;
        @DimenRes
        public static final int dimen1626 = 1626;
        @DimenRes
        public static final int dimen1752 = 1752;
        @DimenRes
        public static final int dimen2404 = 2404;
        @DimenRes
        public static final int dimen2758 = 2758;
        @DimenRes
        public static final int dimen1523 = 1523;
        @DimenRes
        public static final int dimen2000 = 2000;
        @DimenRes
        public static final int dimen2201 = 2201;
        @DimenRes
        public static final int dimen2467 = 2467;
        @DimenRes
        public static final int dimen2469 = 2469;
        @DimenRes
        public static final int dimen2637 = 2637;
        @DimenRes
        public static final int dimen2174 = 2174;
        @DimenRes
        public static final int dimen2196 = 2196;
        @DimenRes
        public static final int dimen2276 = 2276;
        @DimenRes
        public static final int dimen1573 = 1573;
        @DimenRes
        public static final int dimen2102 = 2102;
        @DimenRes
        public static final int dimen1708 = 1708;
        @DimenRes
        public static final int dimen2807 = 2807;
        @DimenRes
        public static final int dimen1661 = 1661;
        @DimenRes
        public static final int dimen1915 = 1915;
        @DimenRes
        public static final int dimen2240 = 2240;
        @DimenRes
        public static final int dimen2316 = 2316;
        @DimenRes
        public static final int dimen1765 = 1765;
        @DimenRes
        public static final int dimen2767 = 2767;
        @DimenRes
        public static final int dimen2563 = 2563;
        @DimenRes
        public static final int dimen2519 = 2519;
        @DimenRes
        public static final int dimen2620 = 2620;
        @DimenRes
        public static final int dimen1891 = 1891;
        @DimenRes
        public static final int dimen2358 = 2358;
        @DimenRes
        public static final int dimen1565 = 1565;
        @DimenRes
        public static final int dimen1719 = 1719;
        @DimenRes
        public static final int dimen2790 = 2790;
    }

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
