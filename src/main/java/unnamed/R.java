package unnamed;
import androidx.annotation.StyleableRes;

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
}
