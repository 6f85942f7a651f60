package unnamed;
import androidx.annotation.StyleableRes;

/**
 * ResourceIds2 only holds the nested Styleable constants and is final, so it cannot be subclassed.
 * Every field is a static final int set from a literal, which makes it a compile-time constant
 * that javac copies into each class that reads it. If you change a value here, callers built
 * against the old value keep the old number until they are recompiled too.
 */
public final class ResourceIds2 {
  /** Styleable resource indices. */
  public static final class Styleable {
    @StyleableRes
    public static final int attr6884 = 6884;

    @StyleableRes
    public static final int attr6410 = 6410;

    @StyleableRes
    public static final int attr6886 = 6886;

    @StyleableRes
    public static final int attr6065 = 6065;

    @StyleableRes
    public static final int attr6560 = 6560;

    @StyleableRes
    public static final int attr6661 = 6661;

    @StyleableRes
    public static final int attr6728 = 6728;

    @StyleableRes
    public static final int attr6875 = 6875;

    @StyleableRes
    public static final int attr6798 = 6798;

    @StyleableRes
    public static final int attr6645 = 6645;

    @StyleableRes
    public static final int attr6242 = 6242;

    @StyleableRes
    public static final int attr6413 = 6413;

    @StyleableRes
    public static final int attr6891 = 6891;

    @StyleableRes
    public static final int attr7351 = 7351;

    @StyleableRes
    public static final int attr6544 = 6544;

    @StyleableRes
    public static final int attr7183 = 7183;

    @StyleableRes
    public static final int attr6826 = 6826;

    @StyleableRes
    public static final int attr6683 = 6683;

    @StyleableRes
    public static final int attr7259 = 7259;

    @StyleableRes
    public static final int attr6813 = 6813;

    @StyleableRes
    public static final int attr6943 = 6943;

    @StyleableRes
    public static final int attr6113 = 6113;

    @StyleableRes
    public static final int attr7061 = 7061;

    @StyleableRes
    public static final int attr6247 = 6247;

    @StyleableRes
    public static final int attr6348 = 6348;

    @StyleableRes
    public static final int attr5836 = 5836;

    @StyleableRes
    public static final int attr6419 = 6419;

    @StyleableRes
    public static final int attr6265 = 6265;

    @StyleableRes
    public static final int attr6350 = 6350;

    @StyleableRes
    public static final int attr6084 = 6084;

    @StyleableRes
    public static final int attr6253 = 6253;

    @StyleableRes
    public static final int attr7223 = 7223;

    @StyleableRes
    public static final int attr5641 = 5641;

    @StyleableRes
    public static final int attr6236 = 6236;

    @StyleableRes
    public static final int attr7035 = 7035;

    @StyleableRes
    public static final int attr6197 = 6197;

    @StyleableRes
    public static final int attr5752 = 5752;

    @StyleableRes
    public static final int attr5804 = 5804;

    @StyleableRes
    public static final int attr6751 = 6751;

    @StyleableRes
    public static final int attr5925 = 5925;

    @StyleableRes
    public static final int attr5884 = 5884;

    @StyleableRes
    public static final int attr5727 = 5727;

    @StyleableRes
    public static final int attr5673 = 5673;

    @StyleableRes
    public static final int attr6885 = 6885;

    @StyleableRes
    public static final int attr6629 = 6629;

    @StyleableRes
    public static final int attr6532 = 6532;

    @StyleableRes
    public static final int attr6983 = 6983;

    @StyleableRes
    public static final int attr6231 = 6231;

    @StyleableRes
    public static final int attr6235 = 6235;

    @StyleableRes
    public static final int attr6243 = 6243;

    @StyleableRes
    public static final int attr6482 = 6482;

    @StyleableRes
    public static final int attr6836 = 6836;

    @StyleableRes
    public static final int attr6987 = 6987;

    @StyleableRes
    public static final int attr6589 = 6589;

    @StyleableRes
    public static final int attr5940 = 5940;

    @StyleableRes
    public static final int attr5637 = 5637;

    @StyleableRes
    public static final int attr6299 = 6299;

    @StyleableRes
    public static final int attr6583 = 6583;

    @StyleableRes
    public static final int attr6446 = 6446;

    @StyleableRes
    public static final int attr6676 = 6676;

    @StyleableRes
    public static final int attr6408 = 6408;

    @StyleableRes
    public static final int attr6381 = 6381;

    @StyleableRes
    public static final int attr5780 = 5780;

    @StyleableRes
    public static final int attr6390 = 6390;

    @StyleableRes
    public static final int attr7122 = 7122;

    @StyleableRes
    public static final int attr6047 = 6047;

    @StyleableRes
    public static final int attr6156 = 6156;

    @StyleableRes
    public static final int attr5891 = 5891;

    @StyleableRes
    public static final int attr7041 = 7041;

    @StyleableRes
    public static final int attr7208 = 7208;

    @StyleableRes
    public static final int attr7045 = 7045;

    @StyleableRes
    public static final int attr6503 = 6503;

    @StyleableRes
    public static final int attr7288 = 7288;

    @StyleableRes
    public static final int attr7358 = 7358;

    @StyleableRes
    public static final int attr6553 = 6553;

    /**
     * Values 6883 to 6886 are declared apart, at attr6883, attr6884, attr6885 and attr6886.
     * Neighbouring numbers are separate entries, so a typo of one picks a different, valid
     * attribute index rather than failing.
     */
    @StyleableRes
    public static final int attr6883 = 6883;

    @StyleableRes
    public static final int attr6641 = 6641;

    @StyleableRes
    public static final int attr6957 = 6957;

    @StyleableRes
    public static final int attr5993 = 5993;

    /**
     * This is the smallest index in the class. Any TypedArray read through these constants must
     * span at least 5600 leading entries before this one.
     */
    @StyleableRes
    public static final int attr5600 = 5600;

    @StyleableRes
    public static final int attr7156 = 7156;

    @StyleableRes
    public static final int attr7197 = 7197;

    @StyleableRes
    public static final int attr7030 = 7030;

    @StyleableRes
    public static final int attr7258 = 7258;

    @StyleableRes
    public static final int attr6252 = 6252;

    @StyleableRes
    public static final int attr5915 = 5915;

    @StyleableRes
    public static final int attr6224 = 6224;

    @StyleableRes
    public static final int attr6922 = 6922;

    @StyleableRes
    public static final int attr7138 = 7138;

    @StyleableRes
    public static final int attr6067 = 6067;

    @StyleableRes
    public static final int attr7089 = 7089;

    @StyleableRes
    public static final int attr6220 = 6220;

    @StyleableRes
    public static final int attr6520 = 6520;

    @StyleableRes
    public static final int attr7366 = 7366;

    /**
     * This is the largest index in the class. An array that serves every constant here needs at
     * least 7384 entries, which is 7383 + 1.
     */
    @StyleableRes
    public static final int attr7383 = 7383;

    @StyleableRes
    public static final int attr6937 = 6937;

    @StyleableRes
    public static final int attr6606 = 6606;

    @StyleableRes
    public static final int attr5664 = 5664;

    @StyleableRes
    public static final int attr6906 = 6906;

    @StyleableRes
    public static final int attr7289 = 7289;

    @StyleableRes
    public static final int attr7261 = 7261;

    @StyleableRes
    public static final int attr7191 = 7191;

    @StyleableRes
    public static final int attr5846 = 5846;

    @StyleableRes
    public static final int attr6186 = 6186;

    @StyleableRes
    public static final int attr6939 = 6939;

    @StyleableRes
    public static final int attr6478 = 6478;

    @StyleableRes
    public static final int attr7265 = 7265;

    @StyleableRes
    public static final int attr6196 = 6196;

    @StyleableRes
    public static final int attr5706 = 5706;

    @StyleableRes
    public static final int attr7335 = 7335;

    @StyleableRes
    public static final int attr5705 = 5705;

    @StyleableRes
    public static final int attr6580 = 6580;

    @StyleableRes
    public static final int attr6035 = 6035;

    @StyleableRes
    public static final int attr5669 = 5669;

    @StyleableRes
    public static final int attr6430 = 6430;

    @StyleableRes
    public static final int attr5922 = 5922;

    @StyleableRes
    public static final int attr6092 = 6092;

    @StyleableRes
    public static final int attr6738 = 6738;

    @StyleableRes
    public static final int attr7328 = 7328;

    @StyleableRes
    public static final int attr5644 = 5644;

    @StyleableRes
    public static final int attr7151 = 7151;

    @StyleableRes
    public static final int attr6103 = 6103;

    @StyleableRes
    public static final int attr6523 = 6523;

    @StyleableRes
    public static final int attr5822 = 5822;

    @StyleableRes
    public static final int attr6441 = 6441;

    @StyleableRes
    public static final int attr6168 = 6168;

    @StyleableRes
    public static final int attr6214 = 6214;

    @StyleableRes
    public static final int attr6656 = 6656;

    @StyleableRes
    public static final int attr6415 = 6415;

    @StyleableRes
    public static final int attr5671 = 5671;

    @StyleableRes
    public static final int attr7056 = 7056;

    @StyleableRes
    public static final int attr7112 = 7112;

    @StyleableRes
    public static final int attr6873 = 6873;

    @StyleableRes
    public static final int attr6039 = 6039;

    @StyleableRes
    public static final int attr7097 = 7097;

    @StyleableRes
    public static final int attr5629 = 5629;

    @StyleableRes
    public static final int attr5841 = 5841;

    @StyleableRes
    public static final int attr5793 = 5793;

    @StyleableRes
    public static final int attr6414 = 6414;

    @StyleableRes
    public static final int attr7373 = 7373;

    @StyleableRes
    public static final int attr6352 = 6352;

    @StyleableRes
    public static final int attr6712 = 6712;

    @StyleableRes
    public static final int attr6239 = 6239;

    @StyleableRes
    public static final int attr6034 = 6034;

    @StyleableRes
    public static final int attr5636 = 5636;

    @StyleableRes
    public static final int attr6669 = 6669;

    @StyleableRes
    public static final int attr6107 = 6107;

    @StyleableRes
    public static final int attr6125 = 6125;

    @StyleableRes
    public static final int attr6155 = 6155;

    @StyleableRes
    public static final int attr5627 = 5627;

    @StyleableRes
    public static final int attr7071 = 7071;

    @StyleableRes
    public static final int attr7186 = 7186;

    @StyleableRes
    public static final int attr6439 = 6439;

    @StyleableRes
    public static final int attr7117 = 7117;

    @StyleableRes
    public static final int attr7158 = 7158;

    @StyleableRes
    public static final int attr5819 = 5819;

    @StyleableRes
    public static final int attr7246 = 7246;

    @StyleableRes
    public static final int attr6834 = 6834;

    @StyleableRes
    public static final int attr5904 = 5904;

    @StyleableRes
    public static final int attr6396 = 6396;

    @StyleableRes
    public static final int attr6296 = 6296;

    @StyleableRes
    public static final int attr6159 = 6159;

    @StyleableRes
    public static final int attr5619 = 5619;

    @StyleableRes
    public static final int attr6148 = 6148;

    @StyleableRes
    public static final int attr5686 = 5686;

    @StyleableRes
    public static final int attr6718 = 6718;

    @StyleableRes
    public static final int attr5961 = 5961;

    @StyleableRes
    public static final int attr5965 = 5965;

    @StyleableRes
    public static final int attr7280 = 7280;

    @StyleableRes
    public static final int attr6920 = 6920;

    @StyleableRes
    public static final int attr7103 = 7103;

    @StyleableRes
    public static final int attr5699 = 5699;

    @StyleableRes
    public static final int attr5797 = 5797;

    @StyleableRes
    public static final int attr6110 = 6110;

    @StyleableRes
    public static final int attr6063 = 6063;

    @StyleableRes
    public static final int attr6624 = 6624;

    @StyleableRes
    public static final int attr6003 = 6003;

    @StyleableRes
    public static final int attr7155 = 7155;

    @StyleableRes
    public static final int attr7012 = 7012;

    @StyleableRes
    public static final int attr6062 = 6062;

    @StyleableRes
    public static final int attr5910 = 5910;

    @StyleableRes
    public static final int attr5834 = 5834;

    @StyleableRes
    public static final int attr6700 = 6700;

    @StyleableRes
    public static final int attr6716 = 6716;

    @StyleableRes
    public static final int attr6872 = 6872;

    @StyleableRes
    public static final int attr5955 = 5955;

    @StyleableRes
    public static final int attr6722 = 6722;

    @StyleableRes
    public static final int attr6630 = 6630;

    @StyleableRes
    public static final int attr7150 = 7150;

    @StyleableRes
    public static final int attr6515 = 6515;

    @StyleableRes
    public static final int attr6900 = 6900;

    @StyleableRes
    public static final int attr6400 = 6400;

    @StyleableRes
    public static final int attr5760 = 5760;

    @StyleableRes
    public static final int attr7314 = 7314;

    @StyleableRes
    public static final int attr5974 = 5974;

    @StyleableRes
    public static final int attr7018 = 7018;

    @StyleableRes
    public static final int attr7042 = 7042;

    @StyleableRes
    public static final int attr7096 = 7096;

    @StyleableRes
    public static final int attr6009 = 6009;

    @StyleableRes
    public static final int attr6633 = 6633;

    @StyleableRes
    public static final int attr6452 = 6452;

    @StyleableRes
    public static final int attr7068 = 7068;

    @StyleableRes
    public static final int attr7234 = 7234;

    @StyleableRes
    public static final int attr6316 = 6316;

    @StyleableRes
    public static final int attr7132 = 7132;

    @StyleableRes
    public static final int attr6223 = 6223;

    @StyleableRes
    public static final int attr6465 = 6465;

    @StyleableRes
    public static final int attr7221 = 7221;

    @StyleableRes
    public static final int attr6424 = 6424;

    @StyleableRes
    public static final int attr5690 = 5690;

    @StyleableRes
    public static final int attr6342 = 6342;

    @StyleableRes
    public static final int attr6668 = 6668;

    @StyleableRes
    public static final int attr5782 = 5782;

    @StyleableRes
    public static final int attr6597 = 6597;

    @StyleableRes
    public static final int attr5898 = 5898;

    @StyleableRes
    public static final int attr7139 = 7139;

    @StyleableRes
    public static final int attr5612 = 5612;

    @StyleableRes
    public static final int attr6698 = 6698;

    @StyleableRes
    public static final int attr5807 = 5807;

    @StyleableRes
    public static final int attr7019 = 7019;

    @StyleableRes
    public static final int attr7090 = 7090;

    @StyleableRes
    public static final int attr6748 = 6748;

    @StyleableRes
    public static final int attr6426 = 6426;

    @StyleableRes
    public static final int attr5939 = 5939;

    @StyleableRes
    public static final int attr6600 = 6600;

    @StyleableRes
    public static final int attr7101 = 7101;

    @StyleableRes
    public static final int attr5992 = 5992;

    @StyleableRes
    public static final int attr6665 = 6665;

    @StyleableRes
    public static final int attr6901 = 6901;

    @StyleableRes
    public static final int attr5801 = 5801;

    @StyleableRes
    public static final int attr7285 = 7285;

    @StyleableRes
    public static final int attr5642 = 5642;

    @StyleableRes
    public static final int attr5952 = 5952;

    @StyleableRes
    public static final int attr7205 = 7205;

    @StyleableRes
    public static final int attr7027 = 7027;

    @StyleableRes
    public static final int attr7239 = 7239;

    @StyleableRes
    public static final int attr7251 = 7251;

    @StyleableRes
    public static final int attr6627 = 6627;

    @StyleableRes
    public static final int attr6089 = 6089;

    @StyleableRes
    public static final int attr6881 = 6881;

    @StyleableRes
    public static final int attr6725 = 6725;

    @StyleableRes
    public static final int attr7098 = 7098;

    @StyleableRes
    public static final int attr7039 = 7039;

    @StyleableRes
    public static final int attr6228 = 6228;

    @StyleableRes
    public static final int attr5758 = 5758;

    @StyleableRes
    public static final int attr5744 = 5744;

    @StyleableRes
    public static final int attr6256 = 6256;

    @StyleableRes
    public static final int attr6611 = 6611;

    @StyleableRes
    public static final int attr6211 = 6211;

    @StyleableRes
    public static final int attr6839 = 6839;

    @StyleableRes
    public static final int attr7345 = 7345;

    @StyleableRes
    public static final int attr5757 = 5757;

    @StyleableRes
    public static final int attr6440 = 6440;

    @StyleableRes
    public static final int attr6799 = 6799;

    @StyleableRes
    public static final int attr5814 = 5814;

    @StyleableRes
    public static final int attr7302 = 7302;

    @StyleableRes
    public static final int attr6172 = 6172;

    @StyleableRes
    public static final int attr6741 = 6741;

    @StyleableRes
    public static final int attr6811 = 6811;

    @StyleableRes
    public static final int attr6636 = 6636;

    @StyleableRes
    public static final int attr6696 = 6696;

    @StyleableRes
    public static final int attr7375 = 7375;

    @StyleableRes
    public static final int attr5608 = 5608;

    @StyleableRes
    public static final int attr6114 = 6114;

    @StyleableRes
    public static final int attr7225 = 7225;

    @StyleableRes
    public static final int attr6529 = 6529;

    @StyleableRes
    public static final int attr5764 = 5764;

    @StyleableRes
    public static final int attr6806 = 6806;

    @StyleableRes
    public static final int attr6160 = 6160;

    @StyleableRes
    public static final int attr5768 = 5768;

    @StyleableRes
    public static final int attr7051 = 7051;

    @StyleableRes
    public static final int attr7329 = 7329;

    @StyleableRes
    public static final int attr6354 = 6354;

    @StyleableRes
    public static final int attr5653 = 5653;

    @StyleableRes
    public static final int attr6619 = 6619;

    @StyleableRes
    public static final int attr5712 = 5712;

    @StyleableRes
    public static final int attr7052 = 7052;

    @StyleableRes
    public static final int attr6690 = 6690;

    @StyleableRes
    public static final int attr6483 = 6483;

    @StyleableRes
    public static final int attr6469 = 6469;

    @StyleableRes
    public static final int attr6073 = 6073;

    @StyleableRes
    public static final int attr7294 = 7294;

    @StyleableRes
    public static final int attr6564 = 6564;

    @StyleableRes
    public static final int attr6998 = 6998;

    @StyleableRes
    public static final int attr5830 = 5830;

    @StyleableRes
    public static final int attr6105 = 6105;

    @StyleableRes
    public static final int attr5609 = 5609;

    @StyleableRes
    public static final int attr7229 = 7229;

    @StyleableRes
    public static final int attr5938 = 5938;

    @StyleableRes
    public static final int attr5749 = 5749;

    @StyleableRes
    public static final int attr7233 = 7233;

    @StyleableRes
    public static final int attr6374 = 6374;

    @StyleableRes
    public static final int attr6077 = 6077;

    @StyleableRes
    public static final int attr6305 = 6305;

    @StyleableRes
    public static final int attr6216 = 6216;

    @StyleableRes
    public static final int attr6132 = 6132;

    @StyleableRes
    public static final int attr7260 = 7260;

    @StyleableRes
    public static final int attr6391 = 6391;

    @StyleableRes
    public static final int attr6733 = 6733;

    @StyleableRes
    public static final int attr5633 = 5633;

    @StyleableRes
    public static final int attr6473 = 6473;

    @StyleableRes
    public static final int attr6719 = 6719;

    @StyleableRes
    public static final int attr5920 = 5920;

    @StyleableRes
    public static final int attr5730 = 5730;

    @StyleableRes
    public static final int attr6699 = 6699;

    @StyleableRes
    public static final int attr6816 = 6816;

    @StyleableRes
    public static final int attr6759 = 6759;

    @StyleableRes
    public static final int attr6207 = 6207;

    @StyleableRes
    public static final int attr6420 = 6420;

    @StyleableRes
    public static final int attr5725 = 5725;

    @StyleableRes
    public static final int attr5894 = 5894;

    @StyleableRes
    public static final int attr7317 = 7317;

    @StyleableRes
    public static final int attr6127 = 6127;

    @StyleableRes
    public static final int attr5840 = 5840;

    @StyleableRes
    public static final int attr6749 = 6749;

    @StyleableRes
    public static final int attr5931 = 5931;

    @StyleableRes
    public static final int attr7162 = 7162;

    @StyleableRes
    public static final int attr6198 = 6198;

    @StyleableRes
    public static final int attr6054 = 6054;

    @StyleableRes
    public static final int attr6949 = 6949;
  }
}
