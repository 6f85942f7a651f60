package unnamed;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.AnimRes;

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
	/**
	 * Being a static nested class, it is reached as ResourceIds2.Styleable.attrNNNN without any
	 * ResourceIds2 instance. Every field is public static final int with a literal initializer,
	 * which makes each one a compile-time constant. javac copies the number into every class that
	 * reads it, so a changed value here reaches those classes only after they are recompiled as
	 * well. Being constants, they can also appear in switch case labels and annotation arguments.
	 */
		@StyleableRes
		public static final int attr6447 = 6447;
		@StyleableRes
		public static final int attr5800 = 5800;
		@StyleableRes
		public static final int attr7144 = 7144;
		@StyleableRes
		public static final int attr5967 = 5967;
		@StyleableRes
		public static final int attr5765 = 5765;
		@StyleableRes
		public static final int attr6687 = 6687;
		@StyleableRes
		public static final int attr5890 = 5890;
		@StyleableRes
		public static final int attr7141 = 7141;
		@StyleableRes
		public static final int attr6888 = 6888;
		@StyleableRes
		public static final int attr6377 = 6377;
		@StyleableRes
		public static final int attr6293 = 6293;
		@StyleableRes
		public static final int attr6104 = 6104;
		@StyleableRes
		public static final int attr5835 = 5835;
		@StyleableRes
		public static final int attr6437 = 6437;
		@StyleableRes
		public static final int attr6044 = 6044;
		@StyleableRes
		public static final int attr6123 = 6123;
		@StyleableRes
		public static final int attr7244 = 7244;
		@StyleableRes
		public static final int attr7319 = 7319;
		@StyleableRes
		public static final int attr7115 = 7115;
		@StyleableRes
		public static final int attr7349 = 7349;
		@StyleableRes
		public static final int attr5998 = 5998;
		@StyleableRes
		public static final int attr6334 = 6334;
		@StyleableRes
		public static final int attr6163 = 6163;
		/**
		 * At 5596, this is the lowest value in the class; every other field lies above it.
		 */
		@StyleableRes
		public static final int attr5596 = 5596;
		@StyleableRes
		public static final int attr7374 = 7374;
		@StyleableRes
		public static final int attr6081 = 6081;
		@StyleableRes
		public static final int attr6917 = 6917;
		@StyleableRes
		public static final int attr6445 = 6445;
		@StyleableRes
		public static final int attr7224 = 7224;
		@StyleableRes
		public static final int attr5946 = 5946;
		@StyleableRes
		public static final int attr6500 = 6500;
		@StyleableRes
		public static final int attr6383 = 6383;
		@StyleableRes
		public static final int attr6581 = 6581;
		@StyleableRes
		public static final int attr6206 = 6206;
		@StyleableRes
		public static final int attr6981 = 6981;
		@StyleableRes
		public static final int attr6049 = 6049;
		@StyleableRes
		public static final int attr6031 = 6031;
		@StyleableRes
		public static final int attr6731 = 6731;
		@StyleableRes
		public static final int attr5769 = 5769;
		@StyleableRes
		public static final int attr6332 = 6332;
		@StyleableRes
		public static final int attr6746 = 6746;
		@StyleableRes
		public static final int attr6603 = 6603;
		@StyleableRes
		public static final int attr7048 = 7048;
		@StyleableRes
		public static final int attr6876 = 6876;
		@StyleableRes
		public static final int attr5726 = 5726;
		@StyleableRes
		public static final int attr6673 = 6673;
		@StyleableRes
		public static final int attr5851 = 5851;
		@StyleableRes
		public static final int attr7360 = 7360;
		@StyleableRes
		public static final int attr5947 = 5947;
		@StyleableRes
		public static final int attr6812 = 6812;
		@StyleableRes
		public static final int attr7333 = 7333;
		@StyleableRes
		public static final int attr5748 = 5748;
		@StyleableRes
		public static final int attr6841 = 6841;
		@StyleableRes
		public static final int attr5794 = 5794;
		@StyleableRes
		public static final int attr6378 = 6378;
		@StyleableRes
		public static final int attr7157 = 7157;
		@StyleableRes
		public static final int attr6714 = 6714;
		@StyleableRes
		public static final int attr6845 = 6845;
		@StyleableRes
		public static final int attr5632 = 5632;
		@StyleableRes
		public static final int attr6960 = 6960;
		@StyleableRes
		public static final int attr6757 = 6757;
		@StyleableRes
		public static final int attr6823 = 6823;
		@StyleableRes
		public static final int attr6412 = 6412;
		@StyleableRes
		public static final int attr6015 = 6015;
		@StyleableRes
		public static final int attr6260 = 6260;
		@StyleableRes
		public static final int attr5735 = 5735;
		@StyleableRes
		public static final int attr5996 = 5996;
		@StyleableRes
		public static final int attr5958 = 5958;
		@StyleableRes
		public static final int attr5656 = 5656;
		@StyleableRes
		public static final int attr7255 = 7255;
		@StyleableRes
		public static final int attr6405 = 6405;
		@StyleableRes
		public static final int attr7188 = 7188;
		@StyleableRes
		public static final int attr6507 = 6507;
		@StyleableRes
		public static final int attr7266 = 7266;
		@StyleableRes
		public static final int attr7257 = 7257;
		@StyleableRes
		public static final int attr5823 = 5823;
		@StyleableRes
		public static final int attr6566 = 6566;
		@StyleableRes
		public static final int attr6002 = 6002;
		@StyleableRes
		public static final int attr6689 = 6689;
		@StyleableRes
		public static final int attr6971 = 6971;
		@StyleableRes
		public static final int attr7342 = 7342;
		@StyleableRes
		public static final int attr6706 = 6706;
		@StyleableRes
		public static final int attr6835 = 6835;
		@StyleableRes
		public static final int attr6190 = 6190;
		@StyleableRes
		public static final int attr5989 = 5989;
		@StyleableRes
		public static final int attr5755 = 5755;
		@StyleableRes
		public static final int attr6858 = 6858;
		@StyleableRes
		public static final int attr6449 = 6449;
		@StyleableRes
		public static final int attr7187 = 7187;
		@StyleableRes
		public static final int attr7070 = 7070;
		@StyleableRes
		public static final int attr5870 = 5870;
		@StyleableRes
		public static final int attr6258 = 6258;
		@StyleableRes
		public static final int attr6527 = 6527;
		@StyleableRes
		public static final int attr6153 = 6153;
		@StyleableRes
		public static final int attr7088 = 7088;
		@StyleableRes
		public static final int attr7147 = 7147;
		@StyleableRes
		public static final int attr6314 = 6314;
		@StyleableRes
		public static final int attr6753 = 6753;
		@StyleableRes
		public static final int attr7339 = 7339;
		@StyleableRes
		public static final int attr6887 = 6887;
		@StyleableRes
		public static final int attr7047 = 7047;
		@StyleableRes
		public static final int attr6850 = 6850;
		@StyleableRes
		public static final int attr7228 = 7228;
		@StyleableRes
		public static final int attr5660 = 5660;
		@StyleableRes
		public static final int attr6277 = 6277;
		@StyleableRes
		public static final int attr6360 = 6360;
		@StyleableRes
		public static final int attr6825 = 6825;
		@StyleableRes
		public static final int attr7301 = 7301;
		@StyleableRes
		public static final int attr6764 = 6764;
		@StyleableRes
		public static final int attr6704 = 6704;
		@StyleableRes
		public static final int attr6926 = 6926;
		@StyleableRes
		public static final int attr6895 = 6895;
		@StyleableRes
		public static final int attr6059 = 6059;
		@StyleableRes
		public static final int attr6442 = 6442;
		@StyleableRes
		public static final int attr7100 = 7100;
		@StyleableRes
		public static final int attr6940 = 6940;
		@StyleableRes
		public static final int attr6185 = 6185;
		@StyleableRes
		public static final int attr6832 = 6832;
		@StyleableRes
		public static final int attr6187 = 6187;
		@StyleableRes
		public static final int attr6322 = 6322;
		@StyleableRes
		public static final int attr7232 = 7232;
		@StyleableRes
		public static final int attr6538 = 6538;
		@StyleableRes
		public static final int attr6692 = 6692;
		@StyleableRes
		public static final int attr6210 = 6210;
		@StyleableRes
		public static final int attr6144 = 6144;
		@StyleableRes
		public static final int attr7077 = 7077;
		@StyleableRes
		public static final int attr6158 = 6158;
		@StyleableRes
		public static final int attr6642 = 6642;
		@StyleableRes
		public static final int attr6319 = 6319;
		@StyleableRes
		public static final int attr6827 = 6827;
		@StyleableRes
		public static final int attr5895 = 5895;
		@StyleableRes
		public static final int attr6726 = 6726;
		@StyleableRes
		public static final int attr7308 = 7308;
		@StyleableRes
		public static final int attr6763 = 6763;
		@StyleableRes
		public static final int attr6822 = 6822;
		@StyleableRes
		public static final int attr6234 = 6234;
		@StyleableRes
		public static final int attr6331 = 6331;
		@StyleableRes
		public static final int attr6530 = 6530;
		@StyleableRes
		public static final int attr6521 = 6521;
		@StyleableRes
		public static final int attr6946 = 6946;
		@StyleableRes
		public static final int attr5611 = 5611;
		@StyleableRes
		public static final int attr5878 = 5878;
		@StyleableRes
		public static final int attr7379 = 7379;
		@StyleableRes
		public static final int attr6902 = 6902;
		@StyleableRes
		public static final int attr5866 = 5866;
		@StyleableRes
		public static final int attr6288 = 6288;
		@StyleableRes
		public static final int attr6576 = 6576;
		@StyleableRes
		public static final int attr6150 = 6150;
		@StyleableRes
		public static final int attr6178 = 6178;
		@StyleableRes
		public static final int attr6541 = 6541;
		@StyleableRes
		public static final int attr6326 = 6326;
		@StyleableRes
		public static final int attr6989 = 6989;
		@StyleableRes
		public static final int attr5901 = 5901;
		@StyleableRes
		public static final int attr6865 = 6865;
		@StyleableRes
		public static final int attr7116 = 7116;
		@StyleableRes
		public static final int attr7021 = 7021;
		@StyleableRes
		public static final int attr6263 = 6263;
		@StyleableRes
		public static final int attr6349 = 6349;
		@StyleableRes
		public static final int attr5614 = 5614;
		@StyleableRes
		public static final int attr6136 = 6136;
		@StyleableRes
		public static final int attr6613 = 6613;
		@StyleableRes
		public static final int attr7278 = 7278;
		@StyleableRes
		public static final int attr7017 = 7017;
		@StyleableRes
		public static final int attr6116 = 6116;
		@StyleableRes
		public static final int attr6525 = 6525;
		@StyleableRes
		public static final int attr5626 = 5626;
		@StyleableRes
		public static final int attr6651 = 6651;
		@StyleableRes
		public static final int attr6302 = 6302;
		@StyleableRes
		public static final int attr6130 = 6130;
		@StyleableRes
		public static final int attr5873 = 5873;
		@StyleableRes
		public static final int attr7014 = 7014;
		@StyleableRes
		public static final int attr7354 = 7354;
		@StyleableRes
		public static final int attr6346 = 6346;
		@StyleableRes
		public static final int attr6867 = 6867;
		@StyleableRes
		public static final int attr5833 = 5833;
		@StyleableRes
		public static final int attr7242 = 7242;
		@StyleableRes
		public static final int attr6660 = 6660;
		@StyleableRes
		public static final int attr5972 = 5972;
		@StyleableRes
		public static final int attr7049 = 7049;
		@StyleableRes
		public static final int attr6240 = 6240;
		@StyleableRes
		public static final int attr5950 = 5950;
		@StyleableRes
		public static final int attr7299 = 7299;
		@StyleableRes
		public static final int attr5872 = 5872;
		@StyleableRes
		public static final int attr7248 = 7248;
		@StyleableRes
		public static final int attr7008 = 7008;
		@StyleableRes
		public static final int attr7165 = 7165;
		@StyleableRes
		public static final int attr5703 = 5703;
		@StyleableRes
		public static final int attr7222 = 7222;
		@StyleableRes
		public static final int attr6199 = 6199;
		@StyleableRes
		public static final int attr5964 = 5964;
		@StyleableRes
		public static final int attr6646 = 6646;
		@StyleableRes
		public static final int attr5767 = 5767;
		@StyleableRes
		public static final int attr6844 = 6844;
		@StyleableRes
		public static final int attr6680 = 6680;
		@StyleableRes
		public static final int attr5648 = 5648;
		@StyleableRes
		public static final int attr6018 = 6018;
		@StyleableRes
		public static final int attr7107 = 7107;
		@StyleableRes
		public static final int attr6180 = 6180;
		@StyleableRes
		public static final int attr7355 = 7355;
		@StyleableRes
		public static final int attr6183 = 6183;
		@StyleableRes
		public static final int attr5825 = 5825;
		@StyleableRes
		public static final int attr6387 = 6387;
		@StyleableRes
		public static final int attr6490 = 6490;
		@StyleableRes
		public static final int attr6991 = 6991;
		@StyleableRes
		public static final int attr6427 = 6427;
		@StyleableRes
		public static final int attr6595 = 6595;
		@StyleableRes
		public static final int attr7357 = 7357;
		@StyleableRes
		public static final int attr5877 = 5877;
		@StyleableRes
		public static final int attr5635 = 5635;
		@StyleableRes
		public static final int attr5604 = 5604;
		@StyleableRes
		public static final int attr6882 = 6882;
		@StyleableRes
		public static final int attr5666 = 5666;
		@StyleableRes
		public static final int attr6547 = 6547;
		@StyleableRes
		public static final int attr6109 = 6109;
		@StyleableRes
		public static final int attr5650 = 5650;
		@StyleableRes
		public static final int attr6098 = 6098;
		@StyleableRes
		public static final int attr6472 = 6472;
		@StyleableRes
		public static final int attr7304 = 7304;
		@StyleableRes
		public static final int attr6416 = 6416;
		@StyleableRes
		public static final int attr7367 = 7367;
		@StyleableRes
		public static final int attr6800 = 6800;
		@StyleableRes
		public static final int attr5698 = 5698;
		@StyleableRes
		public static final int attr6620 = 6620;
		@StyleableRes
		public static final int attr7180 = 7180;
		@StyleableRes
		public static final int attr5788 = 5788;
		@StyleableRes
		public static final int attr7028 = 7028;
		@StyleableRes
		public static final int attr5692 = 5692;
		@StyleableRes
		public static final int attr7316 = 7316;
		@StyleableRes
		public static final int attr6147 = 6147;
		@StyleableRes
		public static final int attr5969 = 5969;
		@StyleableRes
		public static final int attr6012 = 6012;
		@StyleableRes
		public static final int attr7210 = 7210;
		@StyleableRes
		public static final int attr6951 = 6951;
		@StyleableRes
		public static final int attr5651 = 5651;
		@StyleableRes
		public static final int attr5661 = 5661;
		@StyleableRes
		public static final int attr5843 = 5843;
		@StyleableRes
		public static final int attr6721 = 6721;
		@StyleableRes
		public static final int attr6586 = 6586;
		@StyleableRes
		public static final int attr6711 = 6711;
		@StyleableRes
		public static final int attr7081 = 7081;
		@StyleableRes
		public static final int attr6740 = 6740;
		@StyleableRes
		public static final int attr6024 = 6024;
		@StyleableRes
		public static final int attr6569 = 6569;
		@StyleableRes
		public static final int attr5716 = 5716;
		@StyleableRes
		public static final int attr7109 = 7109;
		@StyleableRes
		public static final int attr7323 = 7323;
		@StyleableRes
		public static final int attr5842 = 5842;
		@StyleableRes
		public static final int attr6494 = 6494;
		@StyleableRes
		public static final int attr7095 = 7095;
		@StyleableRes
		public static final int attr6848 = 6848;
		@StyleableRes
		public static final int attr5613 = 5613;
		@StyleableRes
		public static final int attr6090 = 6090;
		@StyleableRes
		public static final int attr6291 = 6291;
		@StyleableRes
		public static final int attr6557 = 6557;
		@StyleableRes
		public static final int attr6559 = 6559;
		@StyleableRes
		public static final int attr6727 = 6727;
		@StyleableRes
		public static final int attr6264 = 6264;
		@StyleableRes
		public static final int attr6286 = 6286;
		@StyleableRes
		public static final int attr7136 = 7136;
		@StyleableRes
		public static final int attr6366 = 6366;
		@StyleableRes
		public static final int attr5663 = 5663;
		@StyleableRes
		public static final int attr7148 = 7148;
		@StyleableRes
		public static final int attr6192 = 6192;
		@StyleableRes
		public static final int attr7043 = 7043;
		@StyleableRes
		public static final int attr5798 = 5798;
		@StyleableRes
		public static final int attr6897 = 6897;
		@StyleableRes
		public static final int attr7340 = 7340;
		@StyleableRes
		public static final int attr5751 = 5751;
		@StyleableRes
		public static final int attr6005 = 6005;
		@StyleableRes
		public static final int attr6330 = 6330;
		@StyleableRes
		public static final int attr6406 = 6406;
		@StyleableRes
		public static final int attr5855 = 5855;
		@StyleableRes
		public static final int attr6857 = 6857;
		@StyleableRes
		public static final int attr6653 = 6653;
		@StyleableRes
		public static final int attr6609 = 6609;
		@StyleableRes
		public static final int attr6710 = 6710;
		@StyleableRes
		public static final int attr5981 = 5981;
		@StyleableRes
		public static final int attr6448 = 6448;
		@StyleableRes
		public static final int attr5655 = 5655;
		@StyleableRes
		public static final int attr7126 = 7126;
		@StyleableRes
		public static final int attr5809 = 5809;
		@StyleableRes
		public static final int attr6880 = 6880;
		@StyleableRes
		public static final int attr6457 = 6457;
		@StyleableRes
		public static final int attr5615 = 5615;
		@StyleableRes
		public static final int attr7318 = 7318;
		@StyleableRes
		public static final int attr7216 = 7216;
		@StyleableRes
		public static final int attr6955 = 6955;
		@StyleableRes
		public static final int attr6761 = 6761;
		@StyleableRes
		public static final int attr7236 = 7236;
		@StyleableRes
		public static final int attr6308 = 6308;
		@StyleableRes
		public static final int attr6146 = 6146;
		@StyleableRes
		public static final int attr6167 = 6167;
		@StyleableRes
		public static final int attr6489 = 6489;
		@StyleableRes
		public static final int attr6051 = 6051;
		@StyleableRes
		public static final int attr6691 = 6691;
		@StyleableRes
		public static final int attr5684 = 5684;
		@StyleableRes
		public static final int attr6616 = 6616;
		@StyleableRes
		public static final int attr6174 = 6174;
		@StyleableRes
		public static final int attr5621 = 5621;
		@StyleableRes
		public static final int attr6357 = 6357;
		@StyleableRes
		public static final int attr6890 = 6890;
		@StyleableRes
		public static final int attr5856 = 5856;
		@StyleableRes
		public static final int attr6775 = 6775;
		@StyleableRes
		public static final int attr5610 = 5610;
		@StyleableRes
		public static final int attr6468 = 6468;
		@StyleableRes
		public static final int attr5932 = 5932;
		@StyleableRes
		public static final int attr7022 = 7022;
		@StyleableRes
		public static final int attr6815 = 6815;
		@StyleableRes
		public static final int attr6928 = 6928;
		@StyleableRes
		public static final int attr6290 = 6290;
		@StyleableRes
		public static final int attr7080 = 7080;
		@StyleableRes
		public static final int attr7093 = 7093;
		@StyleableRes
		public static final int attr6878 = 6878;
		@StyleableRes
		public static final int attr6259 = 6259;
		@StyleableRes
		public static final int attr5645 = 5645;
		@StyleableRes
		public static final int attr6808 = 6808;
		@StyleableRes
		public static final int attr6411 = 6411;
		@StyleableRes
		public static final int attr5741 = 5741;
		@StyleableRes
		public static final int attr6824 = 6824;
		@StyleableRes
		public static final int attr7365 = 7365;
		/**
		 * At 7381, this is the highest value in the class. Fields are not declared in numeric
		 * order, and no field reads another, so declaration order carries no meaning. A new
		 * constant may go anywhere in the list, as long as its name and value follow the same
		 * rule.
		 */
		@StyleableRes
		public static final int attr7381 = 7381;
    /**
     * Each name ends in the same digits as its value, and the code relies on nothing else to keep
     * the two matched. Editing one without the other gives a constant whose name points at a
     * different index than it holds. The fields run in strictly ascending order with no value
     * repeated. Two names sharing one value would silently read the same attribute slot.
     */
    @StyleableRes public static final int attr5597 = 5597;
    @StyleableRes public static final int attr5598 = 5598;
    @StyleableRes public static final int attr5623 = 5623;
    @StyleableRes public static final int attr5624 = 5624;
    @StyleableRes public static final int attr5625 = 5625;
    @StyleableRes public static final int attr5630 = 5630;
    @StyleableRes public static final int attr5631 = 5631;
    @StyleableRes public static final int attr5643 = 5643;
    @StyleableRes public static final int attr5652 = 5652;
    @StyleableRes public static final int attr5657 = 5657;
    @StyleableRes public static final int attr5662 = 5662;
    @StyleableRes public static final int attr5667 = 5667;
    @StyleableRes public static final int attr5674 = 5674;
    @StyleableRes public static final int attr5680 = 5680;
    @StyleableRes public static final int attr5681 = 5681;
    @StyleableRes public static final int attr5695 = 5695;
    @StyleableRes public static final int attr5696 = 5696;
    @StyleableRes public static final int attr5701 = 5701;
    @StyleableRes public static final int attr5713 = 5713;
    @StyleableRes public static final int attr5715 = 5715;
    @StyleableRes public static final int attr5720 = 5720;
    @StyleableRes public static final int attr5724 = 5724;
    @StyleableRes public static final int attr5738 = 5738;
    @StyleableRes public static final int attr5742 = 5742;
    @StyleableRes public static final int attr5743 = 5743;
    @StyleableRes public static final int attr5753 = 5753;
    @StyleableRes public static final int attr5759 = 5759;
    @StyleableRes public static final int attr5770 = 5770;
    @StyleableRes public static final int attr5773 = 5773;
    @StyleableRes public static final int attr5785 = 5785;
    @StyleableRes public static final int attr5786 = 5786;
    @StyleableRes public static final int attr5791 = 5791;
    @StyleableRes public static final int attr5795 = 5795;
    @StyleableRes public static final int attr5799 = 5799;
    @StyleableRes public static final int attr5806 = 5806;
    @StyleableRes public static final int attr5810 = 5810;
    @StyleableRes public static final int attr5815 = 5815;
    @StyleableRes public static final int attr5837 = 5837;
    @StyleableRes public static final int attr5848 = 5848;
    @StyleableRes public static final int attr5849 = 5849;
    @StyleableRes public static final int attr5860 = 5860;
    @StyleableRes public static final int attr5868 = 5868;
    @StyleableRes public static final int attr5874 = 5874;
    @StyleableRes public static final int attr5880 = 5880;
    @StyleableRes public static final int attr5887 = 5887;
    @StyleableRes public static final int attr5888 = 5888;
    @StyleableRes public static final int attr5896 = 5896;
    @StyleableRes public static final int attr5905 = 5905;
    @StyleableRes public static final int attr5912 = 5912;
    @StyleableRes public static final int attr5914 = 5914;
    @StyleableRes public static final int attr5917 = 5917;
    @StyleableRes public static final int attr5918 = 5918;
    @StyleableRes public static final int attr5919 = 5919;
    @StyleableRes public static final int attr5924 = 5924;
    @StyleableRes public static final int attr5930 = 5930;
    @StyleableRes public static final int attr5936 = 5936;
    @StyleableRes public static final int attr5941 = 5941;
    @StyleableRes public static final int attr5945 = 5945;
    @StyleableRes public static final int attr5948 = 5948;
    @StyleableRes public static final int attr5953 = 5953;
    @StyleableRes public static final int attr5954 = 5954;
    @StyleableRes public static final int attr5983 = 5983;
    @StyleableRes public static final int attr5985 = 5985;
    @StyleableRes public static final int attr5986 = 5986;
    @StyleableRes public static final int attr5988 = 5988;
    @StyleableRes public static final int attr6001 = 6001;
    @StyleableRes public static final int attr6004 = 6004;
    @StyleableRes public static final int attr6008 = 6008;
    @StyleableRes public static final int attr6016 = 6016;
    @StyleableRes public static final int attr6023 = 6023;
    @StyleableRes public static final int attr6026 = 6026;
    @StyleableRes public static final int attr6027 = 6027;
    @StyleableRes public static final int attr6029 = 6029;
    @StyleableRes public static final int attr6033 = 6033;
    @StyleableRes public static final int attr6038 = 6038;
    @StyleableRes public static final int attr6043 = 6043;
    @StyleableRes public static final int attr6046 = 6046;
    @StyleableRes public static final int attr6056 = 6056;
    @StyleableRes public static final int attr6060 = 6060;
    @StyleableRes public static final int attr6070 = 6070;
    @StyleableRes public static final int attr6076 = 6076;
    @StyleableRes public static final int attr6079 = 6079;
    @StyleableRes public static final int attr6083 = 6083;
    @StyleableRes public static final int attr6087 = 6087;
    @StyleableRes public static final int attr6091 = 6091;
    @StyleableRes public static final int attr6093 = 6093;
    @StyleableRes public static final int attr6094 = 6094;
    @StyleableRes public static final int attr6097 = 6097;
    @StyleableRes public static final int attr6099 = 6099;
    @StyleableRes public static final int attr6102 = 6102;
    @StyleableRes public static final int attr6115 = 6115;
    @StyleableRes public static final int attr6121 = 6121;
    @StyleableRes public static final int attr6126 = 6126;
    @StyleableRes public static final int attr6129 = 6129;
    @StyleableRes public static final int attr6151 = 6151;
    @StyleableRes public static final int attr6164 = 6164;
    @StyleableRes public static final int attr6169 = 6169;
    @StyleableRes public static final int attr6171 = 6171;
    @StyleableRes public static final int attr6177 = 6177;
    @StyleableRes public static final int attr6182 = 6182;
    @StyleableRes public static final int attr6191 = 6191;
    @StyleableRes public static final int attr6193 = 6193;
    @StyleableRes public static final int attr6205 = 6205;
    @StyleableRes public static final int attr6209 = 6209;
    @StyleableRes public static final int attr6219 = 6219;
    @StyleableRes public static final int attr6226 = 6226;
    @StyleableRes public static final int attr6227 = 6227;
    @StyleableRes public static final int attr6232 = 6232;
    @StyleableRes public static final int attr6238 = 6238;
    @StyleableRes public static final int attr6248 = 6248;
    @StyleableRes public static final int attr6251 = 6251;
    @StyleableRes public static final int attr6254 = 6254;
    @StyleableRes public static final int attr6266 = 6266;
    @StyleableRes public static final int attr6267 = 6267;
    @StyleableRes public static final int attr6269 = 6269;
    @StyleableRes public static final int attr6270 = 6270;
    @StyleableRes public static final int attr6274 = 6274;
    @StyleableRes public static final int attr6279 = 6279;
    @StyleableRes public static final int attr6282 = 6282;
    @StyleableRes public static final int attr6283 = 6283;
    @StyleableRes public static final int attr6284 = 6284;
    @StyleableRes public static final int attr6285 = 6285;
    @StyleableRes public static final int attr6287 = 6287;
    @StyleableRes public static final int attr6289 = 6289;
    @StyleableRes public static final int attr6292 = 6292;
    @StyleableRes public static final int attr6294 = 6294;
    @StyleableRes public static final int attr6295 = 6295;
    @StyleableRes public static final int attr6303 = 6303;
    @StyleableRes public static final int attr6306 = 6306;
    @StyleableRes public static final int attr6315 = 6315;
    @StyleableRes public static final int attr6317 = 6317;
    @StyleableRes public static final int attr6321 = 6321;
    @StyleableRes public static final int attr6333 = 6333;
    @StyleableRes public static final int attr6337 = 6337;
    @StyleableRes public static final int attr6356 = 6356;
    @StyleableRes public static final int attr6363 = 6363;
    @StyleableRes public static final int attr6379 = 6379;
    @StyleableRes public static final int attr6382 = 6382;
    @StyleableRes public static final int attr6386 = 6386;
    @StyleableRes public static final int attr6389 = 6389;
    @StyleableRes public static final int attr6392 = 6392;
    @StyleableRes public static final int attr6394 = 6394;
    @StyleableRes public static final int attr6403 = 6403;
    @StyleableRes public static final int attr6417 = 6417;
    @StyleableRes public static final int attr6421 = 6421;
    @StyleableRes public static final int attr6422 = 6422;
    @StyleableRes public static final int attr6432 = 6432;
    @StyleableRes public static final int attr6433 = 6433;
    @StyleableRes public static final int attr6443 = 6443;
    @StyleableRes public static final int attr6463 = 6463;
    @StyleableRes public static final int attr6466 = 6466;
    @StyleableRes public static final int attr6467 = 6467;
    @StyleableRes public static final int attr6479 = 6479;
    @StyleableRes public static final int attr6485 = 6485;
    @StyleableRes public static final int attr6487 = 6487;
    @StyleableRes public static final int attr6495 = 6495;
    @StyleableRes public static final int attr6498 = 6498;
    @StyleableRes public static final int attr6505 = 6505;
    @StyleableRes public static final int attr6516 = 6516;
    @StyleableRes public static final int attr6517 = 6517;
    @StyleableRes public static final int attr6518 = 6518;
    @StyleableRes public static final int attr6534 = 6534;
    @StyleableRes public static final int attr6546 = 6546;
    @StyleableRes public static final int attr6555 = 6555;
    @StyleableRes public static final int attr6556 = 6556;
    @StyleableRes public static final int attr6568 = 6568;
    @StyleableRes public static final int attr6570 = 6570;
    @StyleableRes public static final int attr6572 = 6572;
    @StyleableRes public static final int attr6573 = 6573;
    @StyleableRes public static final int attr6587 = 6587;
    @StyleableRes public static final int attr6590 = 6590;
    @StyleableRes public static final int attr6591 = 6591;
    @StyleableRes public static final int attr6592 = 6592;
    @StyleableRes public static final int attr6610 = 6610;
    @StyleableRes public static final int attr6617 = 6617;
    @StyleableRes public static final int attr6625 = 6625;
    @StyleableRes public static final int attr6632 = 6632;
    @StyleableRes public static final int attr6634 = 6634;
    @StyleableRes public static final int attr6637 = 6637;
    @StyleableRes public static final int attr6650 = 6650;
    @StyleableRes public static final int attr6652 = 6652;
    @StyleableRes public static final int attr6664 = 6664;
    @StyleableRes public static final int attr6670 = 6670;
    @StyleableRes public static final int attr6678 = 6678;
    @StyleableRes public static final int attr6679 = 6679;
    @StyleableRes public static final int attr6681 = 6681;
    @StyleableRes public static final int attr6686 = 6686;
    @StyleableRes public static final int attr6694 = 6694;
    @StyleableRes public static final int attr6695 = 6695;
    @StyleableRes public static final int attr6730 = 6730;
    @StyleableRes public static final int attr6734 = 6734;
    @StyleableRes public static final int attr6750 = 6750;
    @StyleableRes public static final int attr6771 = 6771;
    @StyleableRes public static final int attr6772 = 6772;
    @StyleableRes public static final int attr6777 = 6777;
    @StyleableRes public static final int attr6779 = 6779;
    @StyleableRes public static final int attr6781 = 6781;
    @StyleableRes public static final int attr6783 = 6783;
    @StyleableRes public static final int attr6784 = 6784;
    @StyleableRes public static final int attr6786 = 6786;
    @StyleableRes public static final int attr6788 = 6788;
    @StyleableRes public static final int attr6789 = 6789;
    @StyleableRes public static final int attr6793 = 6793;
    @StyleableRes public static final int attr6794 = 6794;
    @StyleableRes public static final int attr6801 = 6801;
    @StyleableRes public static final int attr6807 = 6807;
    @StyleableRes public static final int attr6817 = 6817;
    @StyleableRes public static final int attr6821 = 6821;
    @StyleableRes public static final int attr6828 = 6828;
    @StyleableRes public static final int attr6830 = 6830;
    @StyleableRes public static final int attr6833 = 6833;
    @StyleableRes public static final int attr6840 = 6840;
    @StyleableRes public static final int attr6842 = 6842;
    @StyleableRes public static final int attr6846 = 6846;
    @StyleableRes public static final int attr6849 = 6849;
    @StyleableRes public static final int attr6852 = 6852;
    @StyleableRes public static final int attr6853 = 6853;
    @StyleableRes public static final int attr6854 = 6854;
    @StyleableRes public static final int attr6855 = 6855;
    @StyleableRes public static final int attr6860 = 6860;
    @StyleableRes public static final int attr6864 = 6864;
    @StyleableRes public static final int attr6871 = 6871;
    @StyleableRes public static final int attr6892 = 6892;
    @StyleableRes public static final int attr6898 = 6898;
    @StyleableRes public static final int attr6916 = 6916;
    @StyleableRes public static final int attr6930 = 6930;
    @StyleableRes public static final int attr6931 = 6931;
    @StyleableRes public static final int attr6932 = 6932;
    @StyleableRes public static final int attr6938 = 6938;
    @StyleableRes public static final int attr6941 = 6941;
    @StyleableRes public static final int attr6961 = 6961;
    @StyleableRes public static final int attr6965 = 6965;
    @StyleableRes public static final int attr6970 = 6970;
    @StyleableRes public static final int attr6972 = 6972;
    @StyleableRes public static final int attr6973 = 6973;
    @StyleableRes public static final int attr6979 = 6979;
    @StyleableRes public static final int attr6982 = 6982;
    @StyleableRes public static final int attr6988 = 6988;
    @StyleableRes public static final int attr6994 = 6994;
    @StyleableRes public static final int attr6999 = 6999;
    /**
     * The numbering passes 7000 here without any change in form. Values are plain ints with no
     * offset or packing, so the name-equals-value rule holds above and below this point.
     */
    @StyleableRes public static final int attr7000 = 7000;
    @StyleableRes public static final int attr7001 = 7001;
    @StyleableRes public static final int attr7002 = 7002;
    @StyleableRes public static final int attr7005 = 7005;
    @StyleableRes public static final int attr7007 = 7007;
    @StyleableRes public static final int attr7015 = 7015;
    @StyleableRes public static final int attr7016 = 7016;
    @StyleableRes public static final int attr7020 = 7020;
    @StyleableRes public static final int attr7023 = 7023;
    @StyleableRes public static final int attr7029 = 7029;
    @StyleableRes public static final int attr7032 = 7032;
    @StyleableRes public static final int attr7033 = 7033;
    @StyleableRes public static final int attr7040 = 7040;
    @StyleableRes public static final int attr7046 = 7046;
    @StyleableRes public static final int attr7053 = 7053;
    @StyleableRes public static final int attr7055 = 7055;
    @StyleableRes public static final int attr7058 = 7058;
    @StyleableRes public static final int attr7066 = 7066;
    @StyleableRes public static final int attr7069 = 7069;
    @StyleableRes public static final int attr7074 = 7074;
    @StyleableRes public static final int attr7075 = 7075;
    @StyleableRes public static final int attr7083 = 7083;
    @StyleableRes public static final int attr7085 = 7085;
    @StyleableRes public static final int attr7086 = 7086;
    @StyleableRes public static final int attr7094 = 7094;
    @StyleableRes public static final int attr7102 = 7102;
    @StyleableRes public static final int attr7108 = 7108;
    @StyleableRes public static final int attr7124 = 7124;
    @StyleableRes public static final int attr7135 = 7135;
    @StyleableRes public static final int attr7152 = 7152;
    @StyleableRes public static final int attr7154 = 7154;
    @StyleableRes public static final int attr7159 = 7159;
    @StyleableRes public static final int attr7166 = 7166;
    @StyleableRes public static final int attr7171 = 7171;
    @StyleableRes public static final int attr7173 = 7173;
    @StyleableRes public static final int attr7176 = 7176;
    @StyleableRes public static final int attr7185 = 7185;
    @StyleableRes public static final int attr7189 = 7189;
    @StyleableRes public static final int attr7190 = 7190;
    @StyleableRes public static final int attr7192 = 7192;
    @StyleableRes public static final int attr7194 = 7194;
    @StyleableRes public static final int attr7195 = 7195;
    @StyleableRes public static final int attr7200 = 7200;
    @StyleableRes public static final int attr7206 = 7206;
    @StyleableRes public static final int attr7209 = 7209;
    @StyleableRes public static final int attr7211 = 7211;
    @StyleableRes public static final int attr7212 = 7212;
    @StyleableRes public static final int attr7217 = 7217;
    @StyleableRes public static final int attr7218 = 7218;
    @StyleableRes public static final int attr7219 = 7219;
    @StyleableRes public static final int attr7227 = 7227;
    @StyleableRes public static final int attr7230 = 7230;
    @StyleableRes public static final int attr7231 = 7231;
    @StyleableRes public static final int attr7238 = 7238;
    @StyleableRes public static final int attr7241 = 7241;
    @StyleableRes public static final int attr7247 = 7247;
    @StyleableRes public static final int attr7250 = 7250;
    @StyleableRes public static final int attr7252 = 7252;
    @StyleableRes public static final int attr7254 = 7254;
    @StyleableRes public static final int attr7263 = 7263;
    @StyleableRes public static final int attr7267 = 7267;
    @StyleableRes public static final int attr7269 = 7269;
    @StyleableRes public static final int attr7270 = 7270;
    @StyleableRes public static final int attr7272 = 7272;
    @StyleableRes public static final int attr7273 = 7273;
    @StyleableRes public static final int attr7283 = 7283;
    @StyleableRes public static final int attr7292 = 7292;
    @StyleableRes public static final int attr7293 = 7293;
    @StyleableRes public static final int attr7297 = 7297;
    @StyleableRes public static final int attr7305 = 7305;
    @StyleableRes public static final int attr7312 = 7312;
    @StyleableRes public static final int attr7320 = 7320;
    @StyleableRes public static final int attr7327 = 7327;
    @StyleableRes public static final int attr7336 = 7336;
    @StyleableRes public static final int attr7348 = 7348;
    @StyleableRes public static final int attr7356 = 7356;
    @StyleableRes public static final int attr7359 = 7359;
    @StyleableRes public static final int attr7364 = 7364;
    @StyleableRes public static final int attr7369 = 7369;
    @StyleableRes public static final int attr7377 = 7377;
    @StyleableRes public static final int attr7378 = 7378;
    @StyleableRes public static final int attr7384 = 7384;
    /**
     * This is the largest value in the class. The list is not contiguous, so code must not assume
     * a constant exists for a value between two listed ones, or past this one.
     */
    @StyleableRes public static final int attr7386 = 7386;


	/**
	 * Nested static class, so callers reach each field as ResourceIds2.Styleable.attrNNNN without
	 * any instance. Each field name repeats its own value (attr5608 is 5608), and that holds for
	 * every entry shown. A new field should follow the same pattern so a name never implies a
	 * different number.
	 */


		/**
		 * Declaration order is not numeric: this 7306 sits between 5608 and 5944. No value is
		 * derived from its position, so an entry can be added, moved or removed without shifting
		 * any other constant. Sorting the list later changes nothing at runtime either.
		 */
		@StyleableRes
		public static final int attr7306 = 7306;

		@StyleableRes
		public static final int attr5944 = 5944;

		@StyleableRes
		public static final int attr6579 = 6579;

		@StyleableRes
		public static final int attr6128 = 6128;

		@StyleableRes
		public static final int attr5897 = 5897;

		@StyleableRes
		public static final int attr6795 = 6795;

		@StyleableRes
		public static final int attr6324 = 6324;

		@StyleableRes
		public static final int attr6666 = 6666;

		@StyleableRes
		public static final int attr6909 = 6909;

		@StyleableRes
		public static final int attr6752 = 6752;

		@StyleableRes
		public static final int attr6767 = 6767;

		@StyleableRes
		public static final int attr5882 = 5882;

		@StyleableRes
		public static final int attr7281 = 7281;

		@StyleableRes
		public static final int attr7114 = 7114;

		@StyleableRes
		public static final int attr6488 = 6488;

		@StyleableRes
		public static final int attr6497 = 6497;

		@StyleableRes
		public static final int attr5893 = 5893;

		@StyleableRes
		public static final int attr5871 = 5871;

		@StyleableRes
		public static final int attr6233 = 6233;

		@StyleableRes
		public static final int attr6032 = 6032;

		@StyleableRes
		public static final int attr6659 = 6659;

		@StyleableRes
		public static final int attr5640 = 5640;

		@StyleableRes
		public static final int attr5776 = 5776;

		@StyleableRes
		public static final int attr7363 = 7363;

		@StyleableRes
		public static final int attr6142 = 6142;

		@StyleableRes
		public static final int attr6914 = 6914;

		@StyleableRes
		public static final int attr6431 = 6431;

		@StyleableRes
		public static final int attr6540 = 6540;

		@StyleableRes
		public static final int attr6868 = 6868;

		@StyleableRes
		public static final int attr6724 = 6724;

		@StyleableRes
		public static final int attr5962 = 5962;

		@StyleableRes
		public static final int attr6106 = 6106;

		@StyleableRes
		public static final int attr5817 = 5817;

		@StyleableRes
		public static final int attr6654 = 6654;

		@StyleableRes
		public static final int attr5862 = 5862;

		@StyleableRes
		public static final int attr6723 = 6723;

		@StyleableRes
		public static final int attr6762 = 6762;

		@StyleableRes
		public static final int attr5707 = 5707;

		@StyleableRes
		public static final int attr6870 = 6870;

		@StyleableRes
		public static final int attr6071 = 6071;

		@StyleableRes
		public static final int attr6675 = 6675;

		@StyleableRes
		public static final int attr6078 = 6078;

		@StyleableRes
		public static final int attr6470 = 6470;

		@StyleableRes
		public static final int attr7149 = 7149;

		@StyleableRes
		public static final int attr6491 = 6491;

		@StyleableRes
		public static final int attr7036 = 7036;

		@StyleableRes
		public static final int attr5704 = 5704;

		@StyleableRes
		public static final int attr7347 = 7347;

		/**
		 * Lowest value in the class: every constant lies between 5599 here and 7385 (attr7385).
		 * All are positive and far inside int range, so none needs a cast or a long.
		 */
		@StyleableRes
		public static final int attr5599 = 5599;

		@StyleableRes
		public static final int attr6790 = 6790;

		@StyleableRes
		public static final int attr5828 = 5828;

		@StyleableRes
		public static final int attr7264 = 7264;

		@StyleableRes
		public static final int attr5616 = 5616;

		@StyleableRes
		public static final int attr6048 = 6048;

		@StyleableRes
		public static final int attr5729 = 5729;

		@StyleableRes
		public static final int attr6055 = 6055;

		@StyleableRes
		public static final int attr5875 = 5875;

		@StyleableRes
		public static final int attr6502 = 6502;

		@StyleableRes
		public static final int attr5688 = 5688;

		@StyleableRes
		public static final int attr6962 = 6962;

		@StyleableRes
		public static final int attr6818 = 6818;

		@StyleableRes
		public static final int attr6418 = 6418;

		@StyleableRes
		public static final int attr5975 = 5975;

		@StyleableRes
		public static final int attr6851 = 6851;

		@StyleableRes
		public static final int attr7004 = 7004;

		@StyleableRes
		public static final int attr6575 = 6575;

		@StyleableRes
		public static final int attr5792 = 5792;

		@StyleableRes
		public static final int attr6601 = 6601;

		@StyleableRes
		public static final int attr6533 = 6533;

		@StyleableRes
		public static final int attr7031 = 7031;

		@StyleableRes
		public static final int attr6838 = 6838;

		@StyleableRes
		public static final int attr7076 = 7076;

		@StyleableRes
		public static final int attr5784 = 5784;

		@StyleableRes
		public static final int attr5821 = 5821;

		@StyleableRes
		public static final int attr6358 = 6358;

		@StyleableRes
		public static final int attr6947 = 6947;

		@StyleableRes
		public static final int attr6995 = 6995;

		@StyleableRes
		public static final int attr5747 = 5747;

		@StyleableRes
		public static final int attr7175 = 7175;

		@StyleableRes
		public static final int attr7050 = 7050;

		@StyleableRes
		public static final int attr6677 = 6677;

		@StyleableRes
		public static final int attr7142 = 7142;

		@StyleableRes
		public static final int attr5864 = 5864;

		@StyleableRes
		public static final int attr6250 = 6250;

		@StyleableRes
		public static final int attr6181 = 6181;

		@StyleableRes
		public static final int attr5687 = 5687;

		@StyleableRes
		public static final int attr6244 = 6244;

		@StyleableRes
		public static final int attr7326 = 7326;

		@StyleableRes
		public static final int attr7133 = 7133;

		@StyleableRes
		public static final int attr6969 = 6969;

		@StyleableRes
		public static final int attr7352 = 7352;

		@StyleableRes
		public static final int attr6030 = 6030;

		@StyleableRes
		public static final int attr6843 = 6843;

		@StyleableRes
		public static final int attr7054 = 7054;

		@StyleableRes
		public static final int attr6385 = 6385;

		@StyleableRes
		public static final int attr6200 = 6200;

		@StyleableRes
		public static final int attr7203 = 7203;

		@StyleableRes
		public static final int attr6717 = 6717;

		@StyleableRes
		public static final int attr6780 = 6780;

		@StyleableRes
		public static final int attr7291 = 7291;

		@StyleableRes
		public static final int attr6701 = 6701;

		@StyleableRes
		public static final int attr5733 = 5733;

		@StyleableRes
		public static final int attr7153 = 7153;

		@StyleableRes
		public static final int attr6486 = 6486;

		@StyleableRes
		public static final int attr7310 = 7310;

		@StyleableRes
		public static final int attr7290 = 7290;

		@StyleableRes
		public static final int attr6013 = 6013;

		@StyleableRes
		public static final int attr6934 = 6934;

		@StyleableRes
		public static final int attr7143 = 7143;

		@StyleableRes
		public static final int attr6539 = 6539;

		@StyleableRes
		public static final int attr6257 = 6257;

		@StyleableRes
		public static final int attr6496 = 6496;

		@StyleableRes
		public static final int attr7123 = 7123;

		@StyleableRes
		public static final int attr6475 = 6475;

		@StyleableRes
		public static final int attr5607 = 5607;

		@StyleableRes
		public static final int attr5774 = 5774;

		@StyleableRes
		public static final int attr7262 = 7262;

		@StyleableRes
		public static final int attr6028 = 6028;

		@StyleableRes
		public static final int attr5803 = 5803;

		@StyleableRes
		public static final int attr7010 = 7010;

		@StyleableRes
		public static final int attr6462 = 6462;

		@StyleableRes
		public static final int attr6896 = 6896;

		@StyleableRes
		public static final int attr5999 = 5999;

		@StyleableRes
		public static final int attr6766 = 6766;

		@StyleableRes
		public static final int attr6809 = 6809;

		@StyleableRes
		public static final int attr5827 = 5827;

		@StyleableRes
		public static final int attr7179 = 7179;

		@StyleableRes
		public static final int attr7344 = 7344;

		@StyleableRes
		public static final int attr6907 = 6907;

		@StyleableRes
		public static final int attr6229 = 6229;

		@StyleableRes
		public static final int attr7341 = 7341;

		@StyleableRes
		public static final int attr5719 = 5719;

		@StyleableRes
		public static final int attr6671 = 6671;

		@StyleableRes
		public static final int attr6802 = 6802;

		@StyleableRes
		public static final int attr5913 = 5913;

		@StyleableRes
		public static final int attr6053 = 6053;

		@StyleableRes
		public static final int attr6120 = 6120;

		@StyleableRes
		public static final int attr6188 = 6188;

		@StyleableRes
		public static final int attr6176 = 6176;

		@StyleableRes
		public static final int attr5789 = 5789;

		@StyleableRes
		public static final int attr6639 = 6639;

		@StyleableRes
		public static final int attr6912 = 6912;

		@StyleableRes
		public static final int attr5622 = 5622;

		@StyleableRes
		public static final int attr6804 = 6804;

		@StyleableRes
		public static final int attr5783 = 5783;

		@StyleableRes
		public static final int attr6364 = 6364;

		@StyleableRes
		public static final int attr6754 = 6754;


		@StyleableRes
		public static final int attr5647 = 5647;

		@StyleableRes
		public static final int attr7325 = 7325;

		@StyleableRes
		public static final int attr6545 = 6545;

		@StyleableRes
		public static final int attr6124 = 6124;

		@StyleableRes
		public static final int attr6658 = 6658;

		@StyleableRes
		public static final int attr5766 = 5766;

		@StyleableRes
		public static final int attr7331 = 7331;

		@StyleableRes
		public static final int attr6407 = 6407;

		@StyleableRes
		public static final int attr6040 = 6040;

		@StyleableRes
		public static final int attr6709 = 6709;

		@StyleableRes
		public static final int attr6280 = 6280;

		@StyleableRes
		public static final int attr6402 = 6402;

		@StyleableRes
		public static final int attr6640 = 6640;

		@StyleableRes
		public static final int attr6605 = 6605;

		@StyleableRes
		public static final int attr7182 = 7182;

		@StyleableRes
		public static final int attr6760 = 6760;

		@StyleableRes
		public static final int attr7120 = 7120;

		@StyleableRes
		public static final int attr6993 = 6993;

		@StyleableRes
		public static final int attr6562 = 6562;

		@StyleableRes
		public static final int attr7111 = 7111;

		@StyleableRes
		public static final int attr7037 = 7037;

		@StyleableRes
		public static final int attr6667 = 6667;

		@StyleableRes
		public static final int attr7376 = 7376;

		@StyleableRes
		public static final int attr6217 = 6217;

		@StyleableRes
		public static final int attr6310 = 6310;

		@StyleableRes
		public static final int attr5676 = 5676;

		@StyleableRes
		public static final int attr6732 = 6732;

		@StyleableRes
		public static final int attr5805 = 5805;

		@StyleableRes
		public static final int attr6615 = 6615;

		@StyleableRes
		public static final int attr6086 = 6086;

		@StyleableRes
		public static final int attr5959 = 5959;

		@StyleableRes
		public static final int attr6648 = 6648;

		@StyleableRes
		public static final int attr7296 = 7296;

		@StyleableRes
		public static final int attr5668 = 5668;

		@StyleableRes
		public static final int attr6631 = 6631;

		@StyleableRes
		public static final int attr5824 = 5824;

		@StyleableRes
		public static final int attr6480 = 6480;

		@StyleableRes
		public static final int attr6504 = 6504;

		@StyleableRes
		public static final int attr6255 = 6255;

		@StyleableRes
		public static final int attr6271 = 6271;

		@StyleableRes
		public static final int attr6662 = 6662;

		@StyleableRes
		public static final int attr6058 = 6058;

		@StyleableRes
		public static final int attr7245 = 7245;

		@StyleableRes
		public static final int attr6623 = 6623;

		@StyleableRes
		public static final int attr6774 = 6774;

		@StyleableRes
		public static final int attr6889 = 6889;

		@StyleableRes
		public static final int attr6945 = 6945;

		@StyleableRes
		public static final int attr6474 = 6474;

		@StyleableRes
		public static final int attr5892 = 5892;

		@StyleableRes
		public static final int attr6593 = 6593;

		@StyleableRes
		public static final int attr5775 = 5775;

		@StyleableRes
		public static final int attr6745 = 6745;

		@StyleableRes
		public static final int attr6524 = 6524;

		@StyleableRes
		public static final int attr5740 = 5740;

		@StyleableRes
		public static final int attr6384 = 6384;

		@StyleableRes
		public static final int attr6638 = 6638;

		@StyleableRes
		public static final int attr6966 = 6966;

		@StyleableRes
		public static final int attr6959 = 6959;

		@StyleableRes
		public static final int attr5694 = 5694;

		@StyleableRes
		public static final int attr5960 = 5960;

		@StyleableRes
		public static final int attr7060 = 7060;

		@StyleableRes
		public static final int attr7079 = 7079;

		@StyleableRes
		public static final int attr6672 = 6672;

		@StyleableRes
		public static final int attr7024 = 7024;

		@StyleableRes
		public static final int attr7382 = 7382;

		@StyleableRes
		public static final int attr5683 = 5683;

		@StyleableRes
		public static final int attr6792 = 6792;

		@StyleableRes
		public static final int attr5634 = 5634;

		@StyleableRes
		public static final int attr6964 = 6964;

		@StyleableRes
		public static final int attr6484 = 6484;

		@StyleableRes
		public static final int attr6281 = 6281;

		@StyleableRes
		public static final int attr6241 = 6241;

		@StyleableRes
		public static final int attr6208 = 6208;

		@StyleableRes
		public static final int attr6068 = 6068;

		@StyleableRes
		public static final int attr5723 = 5723;

		@StyleableRes
		public static final int attr6729 = 6729;

		@StyleableRes
		public static final int attr6157 = 6157;

		@StyleableRes
		public static final int attr6388 = 6388;

		@StyleableRes
		public static final int attr6565 = 6565;

		@StyleableRes
		public static final int attr5820 = 5820;

		@StyleableRes
		public static final int attr7237 = 7237;

		@StyleableRes
		public static final int attr5987 = 5987;

		@StyleableRes
		public static final int attr5933 = 5933;

		@StyleableRes
		public static final int attr6791 = 6791;

		@StyleableRes
		public static final int attr5682 = 5682;

		@StyleableRes
		public static final int attr7350 = 7350;

		@StyleableRes
		public static final int attr7332 = 7332;

		@StyleableRes
		public static final int attr6444 = 6444;

		@StyleableRes
		public static final int attr6341 = 6341;

		@StyleableRes
		public static final int attr6141 = 6141;

		@StyleableRes
		public static final int attr6663 = 6663;

		@StyleableRes
		public static final int attr6908 = 6908;

		@StyleableRes
		public static final int attr7073 = 7073;

		@StyleableRes
		public static final int attr6599 = 6599;

		@StyleableRes
		public static final int attr6131 = 6131;

		@StyleableRes
		public static final int attr6773 = 6773;

		@StyleableRes
		public static final int attr6268 = 6268;

		@StyleableRes
		public static final int attr5982 = 5982;

		@StyleableRes
		public static final int attr6550 = 6550;

		@StyleableRes
		public static final int attr7284 = 7284;

		@StyleableRes
		public static final int attr7235 = 7235;

		@StyleableRes
		public static final int attr6261 = 6261;

		/**
		 * Highest value in the class. A new constant above it simply raises the upper bound of the
		 * range; nothing here computes or checks that bound.
		 */
		@StyleableRes
		public static final int attr7385 = 7385;

		@StyleableRes
		public static final int attr5736 = 5736;

		@StyleableRes
		public static final int attr5957 = 5957;

		@StyleableRes
		public static final int attr5731 = 5731;

		@StyleableRes
		public static final int attr5721 = 5721;

		@StyleableRes
		public static final int attr5646 = 5646;

		@StyleableRes
		public static final int attr6339 = 6339;

		@StyleableRes
		public static final int attr7034 = 7034;

		@StyleableRes
		public static final int attr6992 = 6992;

		@StyleableRes
		public static final int attr6450 = 6450;

		@StyleableRes
		public static final int attr7271 = 7271;

		@StyleableRes
		public static final int attr6481 = 6481;

		@StyleableRes
		public static final int attr5876 = 5876;

		@StyleableRes
		public static final int attr5900 = 5900;

		@StyleableRes
		public static final int attr5934 = 5934;

		@StyleableRes
		public static final int attr5812 = 5812;

		@StyleableRes
		public static final int attr6137 = 6137;

		@StyleableRes
		public static final int attr6797 = 6797;

		@StyleableRes
		public static final int attr6688 = 6688;

		@StyleableRes
		public static final int attr6041 = 6041;

		@StyleableRes
		public static final int attr6720 = 6720;

		@StyleableRes
		public static final int attr5779 = 5779;

		@StyleableRes
		public static final int attr5852 = 5852;

		@StyleableRes
		public static final int attr5761 = 5761;

		@StyleableRes
		public static final int attr5869 = 5869;

		@StyleableRes
		public static final int attr6974 = 6974;

		@StyleableRes
		public static final int attr6245 = 6245;

		@StyleableRes
		public static final int attr6222 = 6222;

		@StyleableRes
		public static final int attr6409 = 6409;

		@StyleableRes
		public static final int attr6154 = 6154;

		@StyleableRes
		public static final int attr5714 = 5714;

		@StyleableRes
		public static final int attr7026 = 7026;

		@StyleableRes
		public static final int attr5691 = 5691;

		@StyleableRes
		public static final int attr7145 = 7145;

		@StyleableRes
		public static final int attr6703 = 6703;

		@StyleableRes
		public static final int attr5601 = 5601;

		@StyleableRes
		public static final int attr5816 = 5816;

		@StyleableRes
		public static final int attr7130 = 7130;

		@StyleableRes
		public static final int attr5677 = 5677;

		@StyleableRes
		public static final int attr6300 = 6300;

		@StyleableRes
		public static final int attr7078 = 7078;

		@StyleableRes
		public static final int attr5916 = 5916;

		@StyleableRes
		public static final int attr6893 = 6893;

		@StyleableRes
		public static final int attr6312 = 6312;

		@StyleableRes
		public static final int attr6859 = 6859;

		@StyleableRes
		public static final int attr5679 = 5679;

		@StyleableRes
		public static final int attr5658 = 5658;

		@StyleableRes
		public static final int attr7013 = 7013;

		@StyleableRes
		public static final int attr6803 = 6803;

		@StyleableRes
		public static final int attr5943 = 5943;

		@StyleableRes
		public static final int attr6020 = 6020;

		@StyleableRes
		public static final int attr6355 = 6355;

		@StyleableRes
		public static final int attr5734 = 5734;

		@StyleableRes
		public static final int attr7072 = 7072;

		@StyleableRes
		public static final int attr5865 = 5865;

		@StyleableRes
		public static final int attr7057 = 7057;

		@StyleableRes
		public static final int attr6304 = 6304;

		@StyleableRes
		public static final int attr6976 = 6976;

		@StyleableRes
		public static final int attr6509 = 6509;

		@StyleableRes
		public static final int attr6249 = 6249;

		@StyleableRes
		public static final int attr6861 = 6861;

		@StyleableRes
		public static final int attr6037 = 6037;

		@StyleableRes
		public static final int attr7202 = 7202;

		@StyleableRes
		public static final int attr7277 = 7277;

		@StyleableRes
		public static final int attr7140 = 7140;

		@StyleableRes
		public static final int attr5602 = 5602;

		@StyleableRes
		public static final int attr7059 = 7059;

		@StyleableRes
		public static final int attr6910 = 6910;

		@StyleableRes
		public static final int attr5838 = 5838;

		@StyleableRes
		public static final int attr6365 = 6365;

		@StyleableRes
		public static final int attr6743 = 6743;

		@StyleableRes
		public static final int attr5665 = 5665;

		@StyleableRes
		public static final int attr6997 = 6997;

		/**
		 * Last field; the order ends here only because declarations stop. Because every field is
		 * public static final, no code can reassign one at runtime. The only way to change a
		 * number is to edit it here and recompile every class that reads it.
		 */
		@StyleableRes
		public static final int attr5777 = 5777;
    
    
    @StyleableRes
    public static final int attr5710 = 5710;
    
    @StyleableRes
    public static final int attr5854 = 5854;
    
    @StyleableRes
    public static final int attr6936 = 6936;
    
    @StyleableRes
    public static final int attr7322 = 7322;
    
    @StyleableRes
    public static final int attr7220 = 7220;
    
    @StyleableRes
    public static final int attr6112 = 6112;
    
    @StyleableRes
    public static final int attr6006 = 6006;
    
    @StyleableRes
    public static final int attr6674 = 6674;
    
    @StyleableRes
    public static final int attr6837 = 6837;
    
    @StyleableRes
    public static final int attr7380 = 7380;
    
    @StyleableRes
    public static final int attr5908 = 5908;
    
    @StyleableRes
    public static final int attr6963 = 6963;
    
    @StyleableRes
    public static final int attr7178 = 7178;
    
    @StyleableRes
    public static final int attr6919 = 6919;
    
    @StyleableRes
    public static final int attr6618 = 6618;
    
    @StyleableRes
    public static final int attr6057 = 6057;
    
    @StyleableRes
    public static final int attr6742 = 6742;
    
    @StyleableRes
    public static final int attr6526 = 6526;
    
    @StyleableRes
    public static final int attr5963 = 5963;
    
    @StyleableRes
    public static final int attr6362 = 6362;
    
    @StyleableRes
    public static final int attr7334 = 7334;
    
    @StyleableRes
    public static final int attr7303 = 7303;
    
    @StyleableRes
    public static final int attr5899 = 5899;
    
    @StyleableRes
    public static final int attr6561 = 6561;
    
    @StyleableRes
    public static final int attr6737 = 6737;
    
    @StyleableRes
    public static final int attr6045 = 6045;
    
    @StyleableRes
    public static final int attr6899 = 6899;
    
    @StyleableRes
    public static final int attr6582 = 6582;
    
    @StyleableRes
    public static final int attr5927 = 5927;
    
    @StyleableRes
    public static final int attr6072 = 6072;
    
    @StyleableRes
    public static final int attr6542 = 6542;
    
    @StyleableRes
    public static final int attr6404 = 6404;
    
    @StyleableRes
    public static final int attr6370 = 6370;
    
    @StyleableRes
    public static final int attr7104 = 7104;
    
    @StyleableRes
    public static final int attr5984 = 5984;
    
    @StyleableRes
    public static final int attr6175 = 6175;
    
    @StyleableRes
    public static final int attr7084 = 7084;
    
    @StyleableRes
    public static final int attr6454 = 6454;
    
    @StyleableRes
    public static final int attr6347 = 6347;
    
    @StyleableRes
    public static final int attr7370 = 7370;
    
    @StyleableRes
    public static final int attr6327 = 6327;
    
    @StyleableRes
    public static final int attr6225 = 6225;
    
    @StyleableRes
    public static final int attr7125 = 7125;
    
    @StyleableRes
    public static final int attr6715 = 6715;
    
    @StyleableRes
    public static final int attr6967 = 6967;
    
    @StyleableRes
    public static final int attr5811 = 5811;
    
    @StyleableRes
    public static final int attr6911 = 6911;
    
    @StyleableRes
    public static final int attr6262 = 6262;
    
    @StyleableRes
    public static final int attr6438 = 6438;
    
    @StyleableRes
    public static final int attr6022 = 6022;
    
    @StyleableRes
    public static final int attr7113 = 7113;
    
    @StyleableRes
    public static final int attr7295 = 7295;
    
    @StyleableRes
    public static final int attr6318 = 6318;
    
    @StyleableRes
    public static final int attr5709 = 5709;
    
    @StyleableRes
    public static final int attr6344 = 6344;
    
    @StyleableRes
    public static final int attr6755 = 6755;
    
    @StyleableRes
    public static final int attr7184 = 7184;
    
    @StyleableRes
    public static final int attr7161 = 7161;
    
    @StyleableRes
    public static final int attr6768 = 6768;
    
    @StyleableRes
    public static final int attr6367 = 6367;
    
    @StyleableRes
    public static final int attr6140 = 6140;
    
    @StyleableRes
    public static final int attr6453 = 6453;
    
    @StyleableRes
    public static final int attr6608 = 6608;
    
    @StyleableRes
    public static final int attr6765 = 6765;
    
    @StyleableRes
    public static final int attr6429 = 6429;
    
    @StyleableRes
    public static final int attr6376 = 6376;
    
    @StyleableRes
    public static final int attr5702 = 5702;
    
    @StyleableRes
    public static final int attr6025 = 6025;
    
    @StyleableRes
    public static final int attr6042 = 6042;
    
    @StyleableRes
    public static final int attr6064 = 6064;
    
    @StyleableRes
    public static final int attr5685 = 5685;
    
    @StyleableRes
    public static final int attr5722 = 5722;
    
    @StyleableRes
    public static final int attr6925 = 6925;
    
    @StyleableRes
    public static final int attr6705 = 6705;
    
    @StyleableRes
    public static final int attr7307 = 7307;
    
    @StyleableRes
    public static final int attr6563 = 6563;
    
    @StyleableRes
    public static final int attr6628 = 6628;
    
    @StyleableRes
    public static final int attr5921 = 5921;
    
    @StyleableRes
    public static final int attr6647 = 6647;
    
    @StyleableRes
    public static final int attr7044 = 7044;
    
    @StyleableRes
    public static final int attr6984 = 6984;
    
    @StyleableRes
    public static final int attr6621 = 6621;
    
    @StyleableRes
    public static final int attr6862 = 6862;
    
    @StyleableRes
    public static final int attr5977 = 5977;
    
    @StyleableRes
    public static final int attr5654 = 5654;
    
    @StyleableRes
    public static final int attr5649 = 5649;
    
    @StyleableRes
    public static final int attr6770 = 6770;
    
    @StyleableRes
    public static final int attr5708 = 5708;
    
    @StyleableRes
    public static final int attr6273 = 6273;
    
    @StyleableRes
    public static final int attr6785 = 6785;
    
    @StyleableRes
    public static final int attr6166 = 6166;
    
    @StyleableRes
    public static final int attr6359 = 6359;
    
    @StyleableRes
    public static final int attr6368 = 6368;
    
    @StyleableRes
    public static final int attr6143 = 6143;
    
    @StyleableRes
    public static final int attr6336 = 6336;
    
    @StyleableRes
    public static final int attr6399 = 6399;
    
    @StyleableRes
    public static final int attr7137 = 7137;
    
    @StyleableRes
    public static final int attr7181 = 7181;
    
    @StyleableRes
    public static final int attr5732 = 5732;
    
    @StyleableRes
    public static final int attr5990 = 5990;
    
    @StyleableRes
    public static final int attr6693 = 6693;
    
    @StyleableRes
    public static final int attr7353 = 7353;
    
    @StyleableRes
    public static final int attr6111 = 6111;
    
    @StyleableRes
    public static final int attr6338 = 6338;
    
    @StyleableRes
    public static final int attr5746 = 5746;
    
    @StyleableRes
    public static final int attr6598 = 6598;
    
    @StyleableRes
    public static final int attr7063 = 7063;
    
    @StyleableRes
    public static final int attr5750 = 5750;
    
    @StyleableRes
    public static final int attr6301 = 6301;
    
    @StyleableRes
    public static final int attr6548 = 6548;
    
    @StyleableRes
    public static final int attr6215 = 6215;
    
    @StyleableRes
    public static final int attr6977 = 6977;
    
    @StyleableRes
    public static final int attr5675 = 5675;
    
    @StyleableRes
    public static final int attr6820 = 6820;
    
    @StyleableRes
    public static final int attr6602 = 6602;
    
    @StyleableRes
    public static final int attr6162 = 6162;
    
    @StyleableRes
    public static final int attr5745 = 5745;
    
    @StyleableRes
    public static final int attr6459 = 6459;
    
    @StyleableRes
    public static final int attr6894 = 6894;
    
    @StyleableRes
    public static final int attr6607 = 6607;
    
    @StyleableRes
    public static final int attr6814 = 6814;
    
    @StyleableRes
    public static final int attr6622 = 6622;
    
    @StyleableRes
    public static final int attr5826 = 5826;
    
    @StyleableRes
    public static final int attr7338 = 7338;
    
    @StyleableRes
    public static final int attr5617 = 5617;
    
    @StyleableRes
    public static final int attr6769 = 6769;
    
    @StyleableRes
    public static final int attr5935 = 5935;
    
    @StyleableRes
    public static final int attr6513 = 6513;
    
    @StyleableRes
    public static final int attr6080 = 6080;
    
    @StyleableRes
    public static final int attr6096 = 6096;
    
    @StyleableRes
    public static final int attr6165 = 6165;
    
    @StyleableRes
    public static final int attr6373 = 6373;
    
    @StyleableRes
    public static final int attr7371 = 7371;
    
    @StyleableRes
    public static final int attr6950 = 6950;
    
    @StyleableRes
    public static final int attr6050 = 6050;
    
    @StyleableRes
    public static final int attr6061 = 6061;
    
    @StyleableRes
    public static final int attr7286 = 7286;
    
    @StyleableRes
    public static final int attr5907 = 5907;
    
    @StyleableRes
    public static final int attr5618 = 5618;
    
    @StyleableRes
    public static final int attr7368 = 7368;
    
    @StyleableRes
    public static final int attr5911 = 5911;
    
    @StyleableRes
    public static final int attr6398 = 6398;
    
    @StyleableRes
    public static final int attr6135 = 6135;
    
    @StyleableRes
    public static final int attr7067 = 7067;
    
    @StyleableRes
    public static final int attr6697 = 6697;
    
    @StyleableRes
    public static final int attr7372 = 7372;
    
    @StyleableRes
    public static final int attr6574 = 6574;
    
    @StyleableRes
    public static final int attr6612 = 6612;
    
    @StyleableRes
    public static final int attr5879 = 5879;
    
    @StyleableRes
    public static final int attr7099 = 7099;
    
    @StyleableRes
    public static final int attr6990 = 6990;
    
    @StyleableRes
    public static final int attr6829 = 6829;
    
    @StyleableRes
    public static final int attr5949 = 5949;
    
    @StyleableRes
    public static final int attr6552 = 6552;
    
    @StyleableRes
    public static final int attr6543 = 6543;
    
    @StyleableRes
    public static final int attr6108 = 6108;
    
    @StyleableRes
    public static final int attr6776 = 6776;
    
    @StyleableRes
    public static final int attr6145 = 6145;
    
    @StyleableRes
    public static final int attr5886 = 5886;
    
    @StyleableRes
    public static final int attr6707 = 6707;
    
    @StyleableRes
    public static final int attr6340 = 6340;
    
    @StyleableRes
    public static final int attr6551 = 6551;
    
    @StyleableRes
    public static final int attr6736 = 6736;
    
    @StyleableRes
    public static final int attr6584 = 6584;
    
    @StyleableRes
    public static final int attr6461 = 6461;
    
    @StyleableRes
    public static final int attr6657 = 6657;
    
    @StyleableRes
    public static final int attr7119 = 7119;
    
    @StyleableRes
    public static final int attr5885 = 5885;
    
    @StyleableRes
    public static final int attr7196 = 7196;
    
    @StyleableRes
    public static final int attr6095 = 6095;
    
    @StyleableRes
    public static final int attr6904 = 6904;
    
    @StyleableRes
    public static final int attr6952 = 6952;
    
    @StyleableRes
    public static final int attr5763 = 5763;
    
    @StyleableRes
    public static final int attr5628 = 5628;
    
    @StyleableRes
    public static final int attr5980 = 5980;
    
    @StyleableRes
    public static final int attr6425 = 6425;
    
    @StyleableRes
    public static final int attr6052 = 6052;
    
    @StyleableRes
    public static final int attr6985 = 6985;
    
    @StyleableRes
    public static final int attr6380 = 6380;
    
    @StyleableRes
    public static final int attr7313 = 7313;
    
    @StyleableRes
    public static final int attr6298 = 6298;
    
    @StyleableRes
    public static final int attr6101 = 6101;
    
    @StyleableRes
    public static final int attr6353 = 6353;
    
    @StyleableRes
    public static final int attr6297 = 6297;
    
    @StyleableRes
    public static final int attr6831 = 6831;
  }
  
  public static final class StyleIds {
    /**
     * This field is prefixed "style" while the rest use "styleRes". Like the others, its name ends
     * in the digits of its value. Code that refers to it must use this exact name.
     */
    @StyleRes
    public static final int style4833 = 4833;
    
    @StyleRes
    public static final int styleRes5291 = 5291;
    
    @StyleRes
    public static final int styleRes5468 = 5468;
    
    @StyleRes
    public static final int styleRes5339 = 5339;
    
    @StyleRes
    public static final int styleRes5473 = 5473;
    
    @StyleRes
    public static final int styleRes5574 = 5574;
    
    @StyleRes
    public static final int styleRes5062 = 5062;
    
    @StyleRes
    public static final int styleRes5491 = 5491;
    
    @StyleRes
    public static final int styleRes5576 = 5576;
    
    @StyleRes
    public static final int styleRes5310 = 5310;
    
    @StyleRes
    public static final int styleRes5479 = 5479;
    
    @StyleRes
    public static final int styleRes4867 = 4867;
    
    @StyleRes
    public static final int styleRes5462 = 5462;
    
    @StyleRes
    public static final int styleRes5423 = 5423;
    
    @StyleRes
    public static final int styleRes4978 = 4978;
    
    @StyleRes
    public static final int styleRes5030 = 5030;
    
    @StyleRes
    public static final int styleRes5151 = 5151;
    
    @StyleRes
    public static final int styleRes5110 = 5110;
    
    @StyleRes
    public static final int styleRes4953 = 4953;
    
    @StyleRes
    public static final int styleRes4899 = 4899;
    
    @StyleRes
    public static final int styleRes5457 = 5457;
    
    @StyleRes
    public static final int styleRes5461 = 5461;
    
    @StyleRes
    public static final int styleRes5469 = 5469;
    
    @StyleRes
    public static final int styleRes5166 = 5166;
    
    @StyleRes
    public static final int styleRes4863 = 4863;
    
    @StyleRes
    public static final int styleRes5525 = 5525;
    
    @StyleRes
    public static final int styleRes5006 = 5006;
    
    @StyleRes
    public static final int styleRes5273 = 5273;
    
    @StyleRes
    public static final int styleRes5382 = 5382;
    
    @StyleRes
    public static final int styleRes5117 = 5117;
    
    @StyleRes
    public static final int styleRes5219 = 5219;
    
    @StyleRes
    public static final int styleRes4826 = 4826;
    
    @StyleRes
    public static final int styleRes5478 = 5478;
    
    @StyleRes
    public static final int styleRes5141 = 5141;
    
    @StyleRes
    public static final int styleRes5450 = 5450;
    
    @StyleRes
    public static final int styleRes5293 = 5293;
    
    @StyleRes
    public static final int styleRes5446 = 5446;
    
    @StyleRes
    public static final int styleRes4890 = 4890;
    
    @StyleRes
    public static final int styleRes5072 = 5072;
    
    @StyleRes
    public static final int styleRes5412 = 5412;
    
    @StyleRes
    public static final int styleRes5422 = 5422;
    
    @StyleRes
    public static final int styleRes4932 = 4932;
    
    @StyleRes
    public static final int styleRes4931 = 4931;
    
    @StyleRes
    public static final int styleRes5261 = 5261;
    
    @StyleRes
    public static final int styleRes4895 = 4895;
    
    @StyleRes
    public static final int styleRes5148 = 5148;
    
    @StyleRes
    public static final int styleRes5318 = 5318;
    
    @StyleRes
    public static final int styleRes4870 = 4870;
    
    @StyleRes
    public static final int styleRes5329 = 5329;
    
    @StyleRes
    public static final int styleRes5048 = 5048;
    
    @StyleRes
    public static final int styleRes5394 = 5394;
    
    @StyleRes
    public static final int styleRes5440 = 5440;
    
    @StyleRes
    public static final int styleRes4897 = 4897;
    
    @StyleRes
    public static final int styleRes5265 = 5265;
    
    @StyleRes
    public static final int styleRes4855 = 4855;
    
    @StyleRes
    public static final int styleRes5067 = 5067;
    
    @StyleRes
    public static final int styleRes5019 = 5019;
    
    @StyleRes
    public static final int styleRes5578 = 5578;
    
    @StyleRes
    public static final int styleRes5465 = 5465;
    
    @StyleRes
    public static final int styleRes5260 = 5260;
    
    @StyleRes
    public static final int styleRes4862 = 4862;
    
    @StyleRes
    public static final int styleRes5333 = 5333;
    
    @StyleRes
    public static final int styleRes5351 = 5351;
    
    @StyleRes
    public static final int styleRes5381 = 5381;
    
    @StyleRes
    public static final int styleRes4853 = 4853;
    
    @StyleRes
    public static final int styleRes5045 = 5045;
    
    @StyleRes
    public static final int styleRes5130 = 5130;
    
    @StyleRes
    public static final int styleRes5522 = 5522;
    
    @StyleRes
    public static final int styleRes5385 = 5385;
    
    @StyleRes
    public static final int styleRes4845 = 4845;
    
    @StyleRes
    public static final int styleRes5374 = 5374;
    
    @StyleRes
    public static final int styleRes4912 = 4912;
    
    @StyleRes
    public static final int styleRes5187 = 5187;
    
    @StyleRes
    public static final int styleRes5191 = 5191;
    
    @StyleRes
    public static final int styleRes4925 = 4925;
    
    @StyleRes
    public static final int styleRes5023 = 5023;
    
    @StyleRes
    public static final int styleRes5336 = 5336;
    
    @StyleRes
    public static final int styleRes5289 = 5289;
    
    @StyleRes
    public static final int styleRes5229 = 5229;
    
    @StyleRes
    public static final int styleRes5288 = 5288;
    
    @StyleRes
    public static final int styleRes5136 = 5136;
    
    @StyleRes
    public static final int styleRes5060 = 5060;
    
    @StyleRes
    public static final int styleRes5181 = 5181;
    
    @StyleRes
    public static final int styleRes4986 = 4986;
    
    @StyleRes
    public static final int styleRes5200 = 5200;
    
    @StyleRes
    public static final int styleRes5235 = 5235;
    
    @StyleRes
    public static final int styleRes5542 = 5542;
    
    @StyleRes
    public static final int styleRes5449 = 5449;
    
    @StyleRes
    public static final int styleRes4916 = 4916;
    
    @StyleRes
    public static final int styleRes5568 = 5568;
    
    @StyleRes
    public static final int styleRes5008 = 5008;
    
    @StyleRes
    public static final int styleRes5124 = 5124;
    
    @StyleRes
    public static final int styleRes4838 = 4838;
    
    @StyleRes
    public static final int styleRes5033 = 5033;
    
    @StyleRes
    public static final int styleRes5165 = 5165;
    
    @StyleRes
    public static final int styleRes5218 = 5218;
    
    @StyleRes
    public static final int styleRes5027 = 5027;
    
    @StyleRes
    public static final int styleRes4868 = 4868;
    
    @StyleRes
    public static final int styleRes5178 = 5178;
    
    @StyleRes
    public static final int styleRes5315 = 5315;
    
    @StyleRes
    public static final int styleRes5454 = 5454;
    
    @StyleRes
    public static final int styleRes4984 = 4984;
    
    @StyleRes
    public static final int styleRes4970 = 4970;
    
    @StyleRes
    public static final int styleRes5482 = 5482;
    
    @StyleRes
    public static final int styleRes5437 = 5437;
    
    @StyleRes
    public static final int styleRes4983 = 4983;
    
    @StyleRes
    public static final int styleRes5040 = 5040;
    
    @StyleRes
    public static final int styleRes5398 = 5398;
    
    @StyleRes
    public static final int styleRes4834 = 4834;
    
    @StyleRes
    public static final int styleRes5340 = 5340;
    
    @StyleRes
    public static final int styleRes4990 = 4990;
    
    @StyleRes
    public static final int styleRes5386 = 5386;
    
    @StyleRes
    public static final int styleRes4994 = 4994;
    
    @StyleRes
    public static final int styleRes5580 = 5580;
    
    @StyleRes
    public static final int styleRes4879 = 4879;
    
    @StyleRes
    public static final int styleRes4938 = 4938;
    
    @StyleRes
    public static final int styleRes5299 = 5299;
    
    @StyleRes
    public static final int styleRes5056 = 5056;
    
    @StyleRes
    public static final int styleRes5331 = 5331;
    
    @StyleRes
    public static final int styleRes4835 = 4835;
    
    @StyleRes
    public static final int styleRes5164 = 5164;
    
    @StyleRes
    public static final int styleRes4975 = 4975;
    
    @StyleRes
    public static final int styleRes5303 = 5303;
    
    @StyleRes
    public static final int styleRes5531 = 5531;
    
    @StyleRes
    public static final int styleRes5442 = 5442;
    
    @StyleRes
    public static final int styleRes5358 = 5358;
    
    @StyleRes
    public static final int styleRes4859 = 4859;
    
    @StyleRes
    public static final int styleRes5146 = 5146;
    
    @StyleRes
    public static final int styleRes4956 = 4956;
    
    @StyleRes
    public static final int styleRes5433 = 5433;
    
    @StyleRes
    public static final int styleRes4951 = 4951;
    
    @StyleRes
    public static final int styleRes5120 = 5120;
    
    @StyleRes
    public static final int styleRes5353 = 5353;
    
    @StyleRes
    public static final int styleRes5066 = 5066;
    
    @StyleRes
    public static final int styleRes5157 = 5157;
    
    @StyleRes
    public static final int styleRes5424 = 5424;
    
    @StyleRes
    public static final int styleRes5280 = 5280;
    
    @StyleRes
    public static final int styleRes4998 = 4998;
    
    @StyleRes
    public static final int styleRes5087 = 5087;
    
    @StyleRes
    public static final int styleRes5301 = 5301;
    
    @StyleRes
    public static final int styleRes5204 = 5204;
    
    @StyleRes
    public static final int styleRes4864 = 4864;
    
    @StyleRes
    public static final int styleRes5364 = 5364;
/**
 * Compile-time constants are inlined into the bytecode of every class that uses them. If a value
 * here is changed, every class that reads it must be recompiled. Otherwise those classes keep
 * running with the old number.
 */
@StyleRes
public static final int style5447=5447;
/**
 * The fields are not in numeric order, and their order carries no meaning. No initializer refers
 * to another field, so reordering, inserting or removing lines does not change any value.
 */
@StyleRes
public static final int style4997=4997;
@StyleRes
public static final int style5233=5233;
@StyleRes
public static final int style5587=5587;
@StyleRes
public static final int style5044=5044;
@StyleRes
public static final int style5456=5456;
@StyleRes
public static final int style5396=5396;
@StyleRes
public static final int style5129=5129;
@StyleRes
public static final int style5057=5057;
@StyleRes
public static final int style5439=5439;
@StyleRes
public static final int style5365=5365;
@StyleRes
public static final int style5013=5013;
@StyleRes
public static final int style5022=5022;
@StyleRes
public static final int style4982=4982;
@StyleRes
public static final int style4915=4915;
@StyleRes
public static final int style5065=5065;
@StyleRes
public static final int style5247=5247;
@StyleRes
public static final int style5152=5152;
@StyleRes
public static final int style5084=5084;
@StyleRes
public static final int style5055=5055;
@StyleRes
public static final int style4926=4926;
@StyleRes
public static final int style5360=5360;
@StyleRes
public static final int style5375=5375;
@StyleRes
public static final int style5089=5089;
@StyleRes
public static final int style5194=5194;
/**
 * This is the largest value in the list. Every constant lies between 4822 (style4822) and 5595
 * (style5595), but not every number in that range is present.
 */
@StyleRes
public static final int style5595=5595;
@StyleRes
public static final int style5546=5546;
@StyleRes
public static final int style4937=4937;
@StyleRes
public static final int style5405=5405;
@StyleRes
public static final int style5236=5236;
@StyleRes
public static final int style5205=5205;
@StyleRes
public static final int style5344=5344;
@StyleRes
public static final int style5202=5202;
@StyleRes
public static final int style5199=5199;
@StyleRes
public static final int style5071=5071;
@StyleRes
public static final int style5168=5168;
@StyleRes
public static final int style5577=5577;
@StyleRes
public static final int style5535=5535;
@StyleRes
public static final int style5421=5421;
@StyleRes
public static final int style5016=5016;
@StyleRes
public static final int style5128=5128;
@StyleRes
public static final int style5345=5345;
@StyleRes
public static final int style5326=5326;
@StyleRes
public static final int style5034=5034;
@StyleRes
public static final int style5039=5039;
@StyleRes
public static final int style5415=5415;
@StyleRes
public static final int style5504=5504;
@StyleRes
public static final int style4943=4943;
@StyleRes
public static final int style5444=5444;
@StyleRes
public static final int style5070=5070;
@StyleRes
public static final int style5428=5428;
@StyleRes
public static final int style5308=5308;
@StyleRes
public static final int style5343=5343;
@StyleRes
public static final int style5300=5300;
@StyleRes
public static final int style5569=5569;
@StyleRes
public static final int style4865=4865;
@StyleRes
public static final int style5387=5387;
@StyleRes
public static final int style5155=5155;
@StyleRes
public static final int style5154=5154;
@StyleRes
public static final int style4954=4954;
@StyleRes
public static final int style5132=5132;
@StyleRes
public static final int style5079=5079;
@StyleRes
public static final int style5135=5135;
@StyleRes
public static final int style4885=4885;
@StyleRes
public static final int style5093=5093;
@StyleRes
public static final int style5502=5502;
@StyleRes
public static final int style4829=4829;
@StyleRes
public static final int style5182=5182;
@StyleRes
public static final int style5561=5561;
@StyleRes
public static final int style5311=5311;
@StyleRes
public static final int style5115=5115;
@StyleRes
public static final int style4846=4846;
@StyleRes
public static final int style5223=5223;
@StyleRes
public static final int style5197=5197;
@StyleRes
public static final int style5410=5410;
@StyleRes
public static final int style5237=5237;
@StyleRes
public static final int style4898=4898;
@StyleRes
public static final int style5420=5420;
@StyleRes
public static final int style4896=4896;
@StyleRes
public static final int style5083=5083;
@StyleRes
public static final int style5295=5295;
@StyleRes
public static final int style5498=5498;
@StyleRes
public static final int style5549=5549;
@StyleRes
public static final int style5501=5501;
@StyleRes
public static final int style4923=4923;
@StyleRes
public static final int style5555=5555;
@StyleRes
public static final int style5571=5571;
@StyleRes
public static final int style5240=5240;
@StyleRes
public static final int style5463=5463;
@StyleRes
public static final int style4988=4988;
@StyleRes
public static final int style5149=5149;
@StyleRes
public static final int style5245=5245;
@StyleRes
public static final int style5537=5537;
@StyleRes
public static final int style4919=4919;
@StyleRes
public static final int style4963=4963;
@StyleRes
public static final int style5399=5399;
@StyleRes
public static final int style5028=5028;
@StyleRes
public static final int style5192=5192;
@StyleRes
public static final int style5217=5217;
@StyleRes
public static final int style5226=5226;
@StyleRes
public static final int style4904=4904;
@StyleRes
public static final int style5076=5076;
@StyleRes
public static final int style5554=5554;
@StyleRes
public static final int style5163=5163;
@StyleRes
public static final int style5472=5472;
@StyleRes
public static final int style5359=5359;
@StyleRes
public static final int style5243=5243;
@StyleRes
public static final int style5348=5348;
@StyleRes
public static final int style4831=4831;
@StyleRes
public static final int style5378=5378;
@StyleRes
public static final int style5085=5085;
@StyleRes
public static final int style5058=5058;
@StyleRes
public static final int style5007=5007;
@StyleRes
public static final int style5427=5427;
@StyleRes
public static final int style5107=5107;
@StyleRes
public static final int style5551=5551;
@StyleRes
public static final int style4944=4944;
@StyleRes
public static final int style5430=5430;
@StyleRes
public static final int style5109=5109;
@StyleRes
public static final int style5177=5177;
@StyleRes
public static final int style5221=5221;
@StyleRes
public static final int style5262=5262;
@StyleRes
public static final int style5539=5539;
@StyleRes
public static final int style4980=4980;
@StyleRes
public static final int style5438=5438;
@StyleRes
public static final int style4832=4832;
@StyleRes
public static final int style4965=4965;
@StyleRes
public static final int style5220=5220;
@StyleRes
public static final int style5196=5196;
@StyleRes
public static final int style5004=5004;
@StyleRes
public static final int style5073=5073;
@StyleRes
public static final int style5429=5429;
@StyleRes
public static final int style5533=5533;
@StyleRes
public static final int style5292=5292;
@StyleRes
public static final int style5314=5314;
@StyleRes
public static final int style5026=5026;
@StyleRes
public static final int style5193=5193;
@StyleRes
public static final int style4991=4991;
@StyleRes
public static final int style5116=5116;
@StyleRes
public static final int style5519=5519;
@StyleRes
public static final int style5330=5330;
@StyleRes
public static final int style5061=5061;
@StyleRes
public static final int style5270=5270;
@StyleRes
public static final int style5349=5349;
@StyleRes
public static final int style5224=5224;
@StyleRes
public static final int style5560=5560;
@StyleRes
public static final int style5389=5389;
/**
 * This is the smallest value in the list, and it is the lower bound of the 4822 to 5595 range.
 */
@StyleRes
public static final int style4822=4822;
@StyleRes
public static final int style5307=5307;
@StyleRes
public static final int style5172=5172;
@StyleRes
public static final int style5432=5432;
@StyleRes
public static final int style5275=5275;
@StyleRes
public static final int style5257=5257;
@StyleRes
public static final int style4995=4995;
@StyleRes
public static final int style5558=5558;
@StyleRes
public static final int style4952=4952;
@StyleRes
public static final int style5077=5077;
@StyleRes
public static final int style5173=5173;
@StyleRes
public static final int style4974=4974;
@StyleRes
public static final int style5020=5020;
@StyleRes
public static final int style4858=4858;
@StyleRes
public static final int style5241=5241;
@StyleRes
public static final int style5486=5486;
@StyleRes
public static final int style4961=4961;
@StyleRes
public static final int style5222=5222;
@StyleRes
public static final int style5184=5184;
@StyleRes
public static final int style4882=4882;
@StyleRes
public static final int style5049=5049;
@StyleRes
public static final int style5228=5228;
@StyleRes
public static final int style5416=5416;
@StyleRes
public static final int style5215=5215;
@StyleRes
public static final int style4981=4981;
@StyleRes
public static final int style5096=5096;
@StyleRes
public static final int style5484=5484;
@StyleRes
public static final int style5379=5379;
@StyleRes
public static final int style5540=5540;
@StyleRes
public static final int style4886=4886;
@StyleRes
public static final int style5503=5503;
@StyleRes
public static final int style5586=5586;
@StyleRes
public static final int style5285=5285;
@StyleRes
public static final int style5411=5411;
@StyleRes
public static final int style5413=5413;
@StyleRes
public static final int style5548=5548;
@StyleRes
public static final int style5436=5436;
@StyleRes
public static final int style5370=5370;
@StyleRes
public static final int style5384=5384;
@StyleRes
public static final int style5545=5545;
@StyleRes
public static final int style5121=5121;
@StyleRes
public static final int style5460=5460;
@StyleRes
public static final int style5557=5557;
@StyleRes
public static final int style4837=4837;
@StyleRes
public static final int style5104=5104;
@StyleRes
public static final int style5092=5092;
@StyleRes
public static final int style5514=5514;
@StyleRes
public static final int style5376=5376;
@StyleRes
public static final int style5404=5404;
@StyleRes
public static final int style5552=5552;
@StyleRes
public static final int style5127=5127;
@StyleRes
public static final int style5489=5489;
@StyleRes
public static final int style5575=5575;
@StyleRes
public static final int style4840=4840;
@StyleRes
public static final int style5362=5362;
@StyleRes
public static final int style5342=5342;
@StyleRes
public static final int style4852=4852;
@StyleRes
public static final int style5528=5528;
@StyleRes
public static final int style5356=5356;
@StyleRes
public static final int style5099=5099;
@StyleRes
public static final int style5572=5572;
@StyleRes
public static final int style5059=5059;
@StyleRes
public static final int style5198=5198;
@StyleRes
public static final int style5466=5466;
@StyleRes
public static final int style5176=5176;
@StyleRes
public static final int style5098=5098;
@StyleRes
public static final int style4929=4929;
@StyleRes
public static final int style5425=5425;
@StyleRes
public static final int style5190=5190;
@StyleRes
public static final int style4993=4993;
@StyleRes
public static final int style4874=4874;
@StyleRes
public static final int style5244=5244;
@StyleRes
public static final int style5406=5406;
@StyleRes
public static final int style5409=5409;
@StyleRes
public static final int style5051=5051;
@StyleRes
public static final int style5103=5103;
@StyleRes
public static final int style4861=4861;
@StyleRes
public static final int style4830=4830;
@StyleRes
public static final int style4892=4892;
@StyleRes
public static final int style5335=5335;
@StyleRes
public static final int style4876=4876;
@StyleRes
public static final int style5324=5324;
@StyleRes
public static final int style4924=4924;
@StyleRes
public static final int style5014=5014;
@StyleRes
public static final int style4918=4918;
@StyleRes
public static final int style5373=5373;
@StyleRes
public static final int style5195=5195;
@StyleRes
public static final int style5238=5238;
@StyleRes
public static final int style4877=4877;
@StyleRes
public static final int style4887=4887;
@StyleRes
public static final int style5069=5069;
@StyleRes
public static final int style5250=5250;
@StyleRes
public static final int style4942=4942;
@StyleRes
public static final int style5068=5068;
@StyleRes
public static final int style4839=4839;
@StyleRes
public static final int style5316=5316;
@StyleRes
public static final int style5517=5517;
@StyleRes
public static final int style5490=5490;
@StyleRes
public static final int style5512=5512;
@StyleRes
public static final int style5592=5592;
@StyleRes
public static final int style4889=4889;
@StyleRes
public static final int style5418=5418;
@StyleRes
public static final int style5024=5024;
@StyleRes
public static final int style4977=4977;
@StyleRes
public static final int style5231=5231;
@StyleRes
public static final int style5556=5556;
@StyleRes
public static final int style5081=5081;
@StyleRes
public static final int style5207=5207;
@StyleRes
public static final int style4881=4881;
@StyleRes
public static final int style5035=5035;
@StyleRes
public static final int style4841=4841;
@StyleRes
public static final int style5534=5534;
@StyleRes
public static final int style5372=5372;
@StyleRes
public static final int style5393=5393;
@StyleRes
public static final int style5277=5277;
@StyleRes
public static final int style4910=4910;
@StyleRes
public static final int style5400=5400;
@StyleRes
public static final int style4847=4847;
@StyleRes
public static final int style5583=5583;
@StyleRes
public static final int style5082=5082;
@StyleRes
public static final int style4836=4836;
@StyleRes
public static final int style5158=5158;
@StyleRes
public static final int style5516=5516;
@StyleRes
public static final int style5485=5485;
@StyleRes
public static final int style4871=4871;
@StyleRes
public static final int style4967=4967;
@StyleRes
public static final int style5582=5582;
@StyleRes
public static final int style4999=4999;
@StyleRes
public static final int style5347=5347;
@StyleRes
public static final int style5323=5323;
@StyleRes
public static final int style5214=5214;
@StyleRes
public static final int style5305=5305;
@StyleRes
public static final int style4888=4888;
@StyleRes
public static final int style4856=4856;
@StyleRes
public static final int style5313=5313;
@StyleRes
public static final int style5505=5505;
@StyleRes
public static final int style5167=5167;
@StyleRes
public static final int style5496=5496;
@StyleRes
public static final int style5242=5242;
@StyleRes
public static final int style4922=4922;
@StyleRes
public static final int style4996=4996;
@StyleRes
public static final int style5296=5296;
@StyleRes
public static final int style5150=5150;
@StyleRes
public static final int style5474=5474;
@StyleRes
public static final int style5252=5252;
@StyleRes
public static final int style5021=5021;
@StyleRes
public static final int style4941=4941;
@StyleRes
public static final int style5492=5492;
@StyleRes
public static final int style4824=4824;
@StyleRes
public static final int style5511=5511;
@StyleRes
public static final int style4946=4946;
@StyleRes
public static final int style4851=4851;
@StyleRes
public static final int style5171=5171;
@StyleRes
public static final int style5094=5094;
@StyleRes
public static final int style5515=5515;
@StyleRes
public static final int style5138=5138;
@StyleRes
public static final int style4883=4883;
@StyleRes
public static final int style4950=4950;
@StyleRes
public static final int style5063=5063;
@StyleRes
public static final int style5529=5529;
@StyleRes
public static final int style4985=4985;
@StyleRes
public static final int style5286=5286;
@StyleRes
public static final int style5317=5317;
@StyleRes
public static final int style4893=4893;
@StyleRes
public static final int style5403=5403;
@StyleRes
public static final int style5521=5521;
@StyleRes
public static final int style5227=5227;
@StyleRes
public static final int style5264=5264;
@StyleRes
public static final int style5547=5547;
@StyleRes
public static final int style5341=5341;
@StyleRes
public static final int style4849=4849;
@StyleRes
public static final int style5122=5122;
@StyleRes
public static final int style5563=5563;
@StyleRes
public static final int style5417=5417;
@StyleRes
public static final int style5495=5495;
@StyleRes
public static final int style5230=5230;
@StyleRes
public static final int style5328=5328;
@StyleRes
public static final int style5513=5513;
@StyleRes
public static final int style5036=5036;
@StyleRes
public static final int style4900=4900;
@StyleRes
public static final int style5458=5458;
@StyleRes
public static final int style5320=5320;
@StyleRes
public static final int style5445=5445;
@StyleRes
public static final int style5017=5017;
@StyleRes
public static final int style5477=5477;
@StyleRes
public static final int style4927=4927;
@StyleRes
public static final int style5452=5452;
/**
 * Being compile-time constants, these values can be used as case labels in a switch. If two
 * constants ever held the same value, a switch using both as labels would fail to compile because
 * of the duplicate label. New entries can go anywhere in the list, but they must follow the same
 * name-equals-value pattern.
 */
@StyleRes
public static final int style4857=4857;

  }
  public static final class PluralResIds {
    /**
     * Every field in this file is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies the number into each class that reads it. Changing a value
     * here reaches callers only after they are recompiled as well.
     */
    @PluralsRes
    public static final int plural4520 = 4520;
  }

  /**
   * String ids run from 4521 to 4821 in steps of one, with no gaps or repeats. That range starts
   * just past the single plurals id 4520, so all 302 ids in this file are distinct. A new id that
   * reuses any value from 4520 to 4821 would make two names resolve to the same resource.
   */
  public static final class StringResIds {
    @StringRes
    public static final int string4521 = 4521;

    @StringRes
    public static final int string4522 = 4522;

    @StringRes
    public static final int string4523 = 4523;

    @StringRes
    public static final int string4524 = 4524;

    @StringRes
    public static final int string4525 = 4525;

    @StringRes
    public static final int string4526 = 4526;

    @StringRes
    public static final int string4527 = 4527;

    @StringRes
    public static final int string4528 = 4528;

    @StringRes
    public static final int string4529 = 4529;

    @StringRes
    public static final int string4530 = 4530;

    @StringRes
    public static final int string4531 = 4531;

    @StringRes
    public static final int string4532 = 4532;

    @StringRes
    public static final int string4533 = 4533;

    @StringRes
    public static final int string4534 = 4534;

    @StringRes
    public static final int string4535 = 4535;

    @StringRes
    public static final int string4536 = 4536;

    @StringRes
    public static final int string4537 = 4537;

    @StringRes
    public static final int string4538 = 4538;

    @StringRes
    public static final int string4539 = 4539;

    @StringRes
    public static final int string4540 = 4540;

    @StringRes
    public static final int string4541 = 4541;

    @StringRes
    public static final int string4542 = 4542;

    @StringRes
    public static final int string4543 = 4543;

    @StringRes
    public static final int string4544 = 4544;

    @StringRes
    public static final int string4545 = 4545;

    @StringRes
    public static final int string4546 = 4546;

    @StringRes
    public static final int string4547 = 4547;

    @StringRes
    public static final int string4548 = 4548;

    @StringRes
    public static final int string4549 = 4549;

    @StringRes
    public static final int string4550 = 4550;

    @StringRes
    public static final int string4551 = 4551;

    @StringRes
    public static final int string4552 = 4552;

    @StringRes
    public static final int string4553 = 4553;

    @StringRes
    public static final int string4554 = 4554;

    @StringRes
    public static final int string4555 = 4555;

    @StringRes
    public static final int string4556 = 4556;

    @StringRes
    public static final int string4557 = 4557;

    @StringRes
    public static final int string4558 = 4558;

    @StringRes
    public static final int string4559 = 4559;

    @StringRes
    public static final int string4560 = 4560;

    @StringRes
    public static final int string4561 = 4561;

    @StringRes
    public static final int string4562 = 4562;

    @StringRes
    public static final int string4563 = 4563;

    @StringRes
    public static final int string4564 = 4564;

    @StringRes
    public static final int string4565 = 4565;

    @StringRes
    public static final int string4566 = 4566;

    @StringRes
    public static final int string4567 = 4567;

    @StringRes
    public static final int string4568 = 4568;

    @StringRes
    public static final int string4569 = 4569;

    @StringRes
    public static final int string4570 = 4570;

    @StringRes
    public static final int string4571 = 4571;

    @StringRes
    public static final int string4572 = 4572;

    @StringRes
    public static final int string4573 = 4573;

    @StringRes
    public static final int string4574 = 4574;

    @StringRes
    public static final int string4575 = 4575;

    @StringRes
    public static final int string4576 = 4576;

    @StringRes
    public static final int string4577 = 4577;

    @StringRes
    public static final int string4578 = 4578;

    @StringRes
    public static final int string4579 = 4579;

    @StringRes
    public static final int string4580 = 4580;

    @StringRes
    public static final int string4581 = 4581;

    @StringRes
    public static final int string4582 = 4582;

    @StringRes
    public static final int string4583 = 4583;

    @StringRes
    public static final int string4584 = 4584;

    @StringRes
    public static final int string4585 = 4585;

    @StringRes
    public static final int string4586 = 4586;

    @StringRes
    public static final int string4587 = 4587;

    @StringRes
    public static final int string4588 = 4588;

    @StringRes
    public static final int string4589 = 4589;

    @StringRes
    public static final int string4590 = 4590;

    @StringRes
    public static final int string4591 = 4591;

    @StringRes
    public static final int string4592 = 4592;

    @StringRes
    public static final int string4593 = 4593;

    @StringRes
    public static final int string4594 = 4594;

    @StringRes
    public static final int string4595 = 4595;

    @StringRes
    public static final int string4596 = 4596;

    @StringRes
    public static final int string4597 = 4597;

    @StringRes
    public static final int string4598 = 4598;

    @StringRes
    public static final int string4599 = 4599;

    @StringRes
    public static final int string4600 = 4600;

    @StringRes
    public static final int string4601 = 4601;

    @StringRes
    public static final int string4602 = 4602;

    @StringRes
    public static final int string4603 = 4603;

    @StringRes
    public static final int string4604 = 4604;

    @StringRes
    public static final int string4605 = 4605;

    @StringRes
    public static final int string4606 = 4606;

    @StringRes
    public static final int string4607 = 4607;

    @StringRes
    public static final int string4608 = 4608;

    @StringRes
    public static final int string4609 = 4609;

    @StringRes
    public static final int string4610 = 4610;

    @StringRes
    public static final int string4611 = 4611;

    @StringRes
    public static final int string4612 = 4612;

    @StringRes
    public static final int string4613 = 4613;

    @StringRes
    public static final int string4614 = 4614;

    @StringRes
    public static final int string4615 = 4615;

    @StringRes
    public static final int string4616 = 4616;

    @StringRes
    public static final int string4617 = 4617;

    @StringRes
    public static final int string4618 = 4618;

    @StringRes
    public static final int string4619 = 4619;

    @StringRes
    public static final int string4620 = 4620;

    @StringRes
    public static final int string4621 = 4621;

    @StringRes
    public static final int string4622 = 4622;

    @StringRes
    public static final int string4623 = 4623;

    @StringRes
    public static final int string4624 = 4624;

    @StringRes
    public static final int string4625 = 4625;

    @StringRes
    public static final int string4626 = 4626;

    @StringRes
    public static final int string4627 = 4627;

    @StringRes
    public static final int string4628 = 4628;

    @StringRes
    public static final int string4629 = 4629;

    @StringRes
    public static final int string4630 = 4630;

    @StringRes
    public static final int string4631 = 4631;

    @StringRes
    public static final int string4632 = 4632;

    @StringRes
    public static final int string4633 = 4633;

    @StringRes
    public static final int string4634 = 4634;

    @StringRes
    public static final int string4635 = 4635;

    @StringRes
    public static final int string4636 = 4636;

    @StringRes
    public static final int string4637 = 4637;

    @StringRes
    public static final int string4638 = 4638;

    @StringRes
    public static final int string4639 = 4639;

    @StringRes
    public static final int string4640 = 4640;

    @StringRes
    public static final int string4641 = 4641;

    @StringRes
    public static final int string4642 = 4642;

    @StringRes
    public static final int string4643 = 4643;

    @StringRes
    public static final int string4644 = 4644;

    @StringRes
    public static final int string4645 = 4645;

    @StringRes
    public static final int string4646 = 4646;

    @StringRes
    public static final int string4647 = 4647;

    @StringRes
    public static final int string4648 = 4648;

    @StringRes
    public static final int string4649 = 4649;

    @StringRes
    public static final int string4650 = 4650;

    @StringRes
    public static final int string4651 = 4651;

    @StringRes
    public static final int string4652 = 4652;

    @StringRes
    public static final int string4653 = 4653;

    @StringRes
    public static final int string4654 = 4654;

    @StringRes
    public static final int string4655 = 4655;

    @StringRes
    public static final int string4656 = 4656;

    @StringRes
    public static final int string4657 = 4657;

    @StringRes
    public static final int string4658 = 4658;

    @StringRes
    public static final int string4659 = 4659;

    @StringRes
    public static final int string4660 = 4660;

    @StringRes
    public static final int string4661 = 4661;

    @StringRes
    public static final int string4662 = 4662;

    @StringRes
    public static final int string4663 = 4663;

    @StringRes
    public static final int string4664 = 4664;

    @StringRes
    public static final int string4665 = 4665;

    @StringRes
    public static final int string4666 = 4666;

    @StringRes
    public static final int string4667 = 4667;

    @StringRes
    public static final int string4668 = 4668;

    @StringRes
    public static final int string4669 = 4669;

    @StringRes
    public static final int string4670 = 4670;

    @StringRes
    public static final int string4671 = 4671;

    @StringRes
    public static final int string4672 = 4672;

    @StringRes
    public static final int string4673 = 4673;

    @StringRes
    public static final int string4674 = 4674;

    @StringRes
    public static final int string4675 = 4675;

    @StringRes
    public static final int string4676 = 4676;

    @StringRes
    public static final int string4677 = 4677;

    @StringRes
    public static final int string4678 = 4678;

    @StringRes
    public static final int string4679 = 4679;

    @StringRes
    public static final int string4680 = 4680;

    @StringRes
    public static final int string4681 = 4681;

    @StringRes
    public static final int string4682 = 4682;

    @StringRes
    public static final int string4683 = 4683;

    @StringRes
    public static final int string4684 = 4684;

    @StringRes
    public static final int string4685 = 4685;

    @StringRes
    public static final int string4686 = 4686;

    @StringRes
    public static final int string4687 = 4687;

    @StringRes
    public static final int string4688 = 4688;

    @StringRes
    public static final int string4689 = 4689;

    @StringRes
    public static final int string4690 = 4690;

    @StringRes
    public static final int string4691 = 4691;

    @StringRes
    public static final int string4692 = 4692;

    @StringRes
    public static final int string4693 = 4693;

    @StringRes
    public static final int string4694 = 4694;

    @StringRes
    public static final int string4695 = 4695;

    @StringRes
    public static final int string4696 = 4696;

    @StringRes
    public static final int string4697 = 4697;

    @StringRes
    public static final int string4698 = 4698;

    @StringRes
    public static final int string4699 = 4699;

    @StringRes
    public static final int string4700 = 4700;

    @StringRes
    public static final int string4701 = 4701;

    @StringRes
    public static final int string4702 = 4702;

    @StringRes
    public static final int string4703 = 4703;

    @StringRes
    public static final int string4704 = 4704;

    @StringRes
    public static final int string4705 = 4705;

    @StringRes
    public static final int string4706 = 4706;

    @StringRes
    public static final int string4707 = 4707;

    @StringRes
    public static final int string4708 = 4708;

    @StringRes
    public static final int string4709 = 4709;

    @StringRes
    public static final int string4710 = 4710;

    @StringRes
    public static final int string4711 = 4711;

    @StringRes
    public static final int string4712 = 4712;

    @StringRes
    public static final int string4713 = 4713;

    @StringRes
    public static final int string4714 = 4714;

    @StringRes
    public static final int string4715 = 4715;

    @StringRes
    public static final int string4716 = 4716;

    @StringRes
    public static final int string4717 = 4717;

    @StringRes
    public static final int string4718 = 4718;

    @StringRes
    public static final int string4719 = 4719;

    @StringRes
    public static final int string4720 = 4720;

    @StringRes
    public static final int string4721 = 4721;

    @StringRes
    public static final int string4722 = 4722;

    @StringRes
    public static final int string4723 = 4723;

    @StringRes
    public static final int string4724 = 4724;

    @StringRes
    public static final int string4725 = 4725;

    @StringRes
    public static final int string4726 = 4726;

    @StringRes
    public static final int string4727 = 4727;

    @StringRes
    public static final int string4728 = 4728;

    @StringRes
    public static final int string4729 = 4729;

    @StringRes
    public static final int string4730 = 4730;

    @StringRes
    public static final int string4731 = 4731;

    @StringRes
    public static final int string4732 = 4732;

    @StringRes
    public static final int string4733 = 4733;

    @StringRes
    public static final int string4734 = 4734;

    @StringRes
    public static final int string4735 = 4735;

    @StringRes
    public static final int string4736 = 4736;

    @StringRes
    public static final int string4737 = 4737;

    @StringRes
    public static final int string4738 = 4738;

    @StringRes
    public static final int string4739 = 4739;

    @StringRes
    public static final int string4740 = 4740;

    @StringRes
    public static final int string4741 = 4741;

    @StringRes
    public static final int string4742 = 4742;

    @StringRes
    public static final int string4743 = 4743;

    @StringRes
    public static final int string4744 = 4744;

    @StringRes
    public static final int string4745 = 4745;

    @StringRes
    public static final int string4746 = 4746;

    @StringRes
    public static final int string4747 = 4747;

    @StringRes
    public static final int string4748 = 4748;

    @StringRes
    public static final int string4749 = 4749;

    @StringRes
    public static final int string4750 = 4750;

    @StringRes
    public static final int string4751 = 4751;

    @StringRes
    public static final int string4752 = 4752;

    @StringRes
    public static final int string4753 = 4753;

    @StringRes
    public static final int string4754 = 4754;

    @StringRes
    public static final int string4755 = 4755;

    @StringRes
    public static final int string4756 = 4756;

    @StringRes
    public static final int string4757 = 4757;

    @StringRes
    public static final int string4758 = 4758;

    @StringRes
    public static final int string4759 = 4759;

    @StringRes
    public static final int string4760 = 4760;

    @StringRes
    public static final int string4761 = 4761;

    @StringRes
    public static final int string4762 = 4762;

    @StringRes
    public static final int string4763 = 4763;

    @StringRes
    public static final int string4764 = 4764;

    @StringRes
    public static final int string4765 = 4765;

    @StringRes
    public static final int string4766 = 4766;

    @StringRes
    public static final int string4767 = 4767;

    @StringRes
    public static final int string4768 = 4768;

    @StringRes
    public static final int string4769 = 4769;

    @StringRes
    public static final int string4770 = 4770;

    @StringRes
    public static final int string4771 = 4771;

    @StringRes
    public static final int string4772 = 4772;

    @StringRes
    public static final int string4773 = 4773;

    @StringRes
    public static final int string4774 = 4774;

    @StringRes
    public static final int string4775 = 4775;

    @StringRes
    public static final int string4776 = 4776;

    @StringRes
    public static final int string4777 = 4777;

    @StringRes
    public static final int string4778 = 4778;

    @StringRes
    public static final int string4779 = 4779;

    @StringRes
    public static final int string4780 = 4780;

    @StringRes
    public static final int string4781 = 4781;

    @StringRes
    public static final int string4782 = 4782;

    @StringRes
    public static final int string4783 = 4783;

    @StringRes
    public static final int string4784 = 4784;

    @StringRes
    public static final int string4785 = 4785;

    @StringRes
    public static final int string4786 = 4786;

    @StringRes
    public static final int string4787 = 4787;

    @StringRes
    public static final int string4788 = 4788;

    @StringRes
    public static final int string4789 = 4789;

    @StringRes
    public static final int string4790 = 4790;

    @StringRes
    public static final int string4791 = 4791;

    @StringRes
    public static final int string4792 = 4792;

    @StringRes
    public static final int string4793 = 4793;

    @StringRes
    public static final int string4794 = 4794;

    @StringRes
    public static final int string4795 = 4795;

    @StringRes
    public static final int string4796 = 4796;

    @StringRes
    public static final int string4797 = 4797;

    @StringRes
    public static final int string4798 = 4798;

    @StringRes
    public static final int string4799 = 4799;

    @StringRes
    public static final int string4800 = 4800;

    @StringRes
    public static final int string4801 = 4801;

    @StringRes
    public static final int string4802 = 4802;

    @StringRes
    public static final int string4803 = 4803;

    @StringRes
    public static final int string4804 = 4804;

    @StringRes
    public static final int string4805 = 4805;

    @StringRes
    public static final int string4806 = 4806;

    @StringRes
    public static final int string4807 = 4807;

    @StringRes
    public static final int string4808 = 4808;

    @StringRes
    public static final int string4809 = 4809;

    @StringRes
    public static final int string4810 = 4810;

    @StringRes
    public static final int string4811 = 4811;

    @StringRes
    public static final int string4812 = 4812;

    @StringRes
    public static final int string4813 = 4813;

    @StringRes
    public static final int string4814 = 4814;

    @StringRes
    public static final int string4815 = 4815;

    @StringRes
    public static final int string4816 = 4816;

    @StringRes
    public static final int string4817 = 4817;

    @StringRes
    public static final int string4818 = 4818;

    @StringRes
    public static final int string4819 = 4819;

    @StringRes
    public static final int string4820 = 4820;

    /**
     * Last id in the file; the next unused value after this range is 4822.
     */
    @StringRes
    public static final int string4821 = 4821;
  }
  /**
   * Every field in this class has a numeric suffix equal to its own value: APKTOOL_DUMMYVAL_4461
   * holds 4461. Java rejects two fields with the same name, so as long as that rule holds, no two
   * constants can share a value. A new entry must follow the same rule. The fields are declared in
   * no numeric order, so look a value up by name rather than by its position in the file.
   */
  public static final class Layouts {
    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4461 = 4461;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4266 = 4266;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4377 = 4377;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4429 = 4429;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4509 = 4509;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4352 = 4352;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4298 = 4298;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4262 = 4262;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4405 = 4405;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4516 = 4516;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4225 = 4225;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4289 = 4289;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4471 = 4471;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4331 = 4331;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4330 = 4330;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4294 = 4294;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4269 = 4269;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4447 = 4447;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4296 = 4296;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4254 = 4254;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4466 = 4466;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4418 = 4418;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4261 = 4261;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4252 = 4252;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4444 = 4444;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4244 = 4244;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4311 = 4311;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4324 = 4324;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4422 = 4422;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4459 = 4459;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4385 = 4385;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4315 = 4315;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4407 = 4407;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4237 = 4237;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4432 = 4432;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4426 = 4426;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4267 = 4267;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4383 = 4383;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4369 = 4369;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4382 = 4382;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4439 = 4439;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4233 = 4233;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4389 = 4389;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4393 = 4393;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4278 = 4278;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4337 = 4337;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4455 = 4455;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4234 = 4234;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4374 = 4374;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4258 = 4258;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4355 = 4355;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4350 = 4350;

    /**
     * This is the largest value in the class. Code that assumes every constant here lies between
     * 4221 and 4519, for example to size an array indexed by value minus 4221, must be updated if
     * a larger value is added. Such an array would need 299 slots for the current set.
     */
    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4519 = 4519;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4465 = 4465;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4397 = 4397;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4486 = 4486;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4263 = 4263;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4396 = 4396;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4443 = 4443;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4456 = 4456;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4412 = 4412;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4421 = 4421;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4381 = 4381;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4314 = 4314;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4464 = 4464;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4483 = 4483;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4454 = 4454;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4325 = 4325;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4488 = 4488;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4336 = 4336;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4470 = 4470;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4415 = 4415;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4433 = 4433;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4438 = 4438;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4342 = 4342;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4469 = 4469;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4264 = 4264;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4353 = 4353;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4478 = 4478;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4284 = 4284;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4492 = 4492;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4228 = 4228;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4514 = 4514;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4245 = 4245;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4297 = 4297;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4295 = 4295;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4482 = 4482;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4322 = 4322;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4387 = 4387;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4318 = 4318;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4362 = 4362;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4427 = 4427;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4303 = 4303;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4475 = 4475;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4230 = 4230;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4484 = 4484;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4457 = 4457;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4406 = 4406;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4506 = 4506;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4343 = 4343;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4508 = 4508;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4379 = 4379;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4231 = 4231;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4364 = 4364;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4403 = 4403;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4472 = 4472;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4425 = 4425;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4390 = 4390;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4515 = 4515;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4460 = 4460;

    /**
     * This is the smallest value in the class. The largest is 4519. That range holds 4519 - 4221 +
     * 1 = 299 integers, and the class declares 299 fields with distinct values, so every integer
     * from 4221 to 4519 is used exactly once. Any added constant below 4221 or above 4519 widens
     * the range. A value inside the range is already taken by some other field.
     */
    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4221 = 4221;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4394 = 4394;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4351 = 4351;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4476 = 4476;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4373 = 4373;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4419 = 4419;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4257 = 4257;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4360 = 4360;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4281 = 4281;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4448 = 4448;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4380 = 4380;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4495 = 4495;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4285 = 4285;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4236 = 4236;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4503 = 4503;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4491 = 4491;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4239 = 4239;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4251 = 4251;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4498 = 4498;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4458 = 4458;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4497 = 4497;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4328 = 4328;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4392 = 4392;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4273 = 4273;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4450 = 4450;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4502 = 4502;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4260 = 4260;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4229 = 4229;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4291 = 4291;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4275 = 4275;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4323 = 4323;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4413 = 4413;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4317 = 4317;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4276 = 4276;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4286 = 4286;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4468 = 4468;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4341 = 4341;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4467 = 4467;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4238 = 4238;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4288 = 4288;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4423 = 4423;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4376 = 4376;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4480 = 4480;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4280 = 4280;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4434 = 4434;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4240 = 4240;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4309 = 4309;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4246 = 4246;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4481 = 4481;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4235 = 4235;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4270 = 4270;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4366 = 4366;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4398 = 4398;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4287 = 4287;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4255 = 4255;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4321 = 4321;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4395 = 4395;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4420 = 4420;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4340 = 4340;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4223 = 4223;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4345 = 4345;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4250 = 4250;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4493 = 4493;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4282 = 4282;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4349 = 4349;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4462 = 4462;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4384 = 4384;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4292 = 4292;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4248 = 4248;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4435 = 4435;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4299 = 4299;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4416 = 4416;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4326 = 4326;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4256 = 4256;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4411 = 4411;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4368 = 4368;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4473 = 4473;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4320 = 4320;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4513 = 4513;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4505 = 4505;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4499 = 4499;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4249 = 4249;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4367 = 4367;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4268 = 4268;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4305 = 4305;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4474 = 4474;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4378 = 4378;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4306 = 4306;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4485 = 4485;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4512 = 4512;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4440 = 4440;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4424 = 4424;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4277 = 4277;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4410 = 4410;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4222 = 4222;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4363 = 4363;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4338 = 4338;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4431 = 4431;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4507 = 4507;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4518 = 4518;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4496 = 4496;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4265 = 4265;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4401 = 4401;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4442 = 4442;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4487 = 4487;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4332 = 4332;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4329 = 4329;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4224 = 4224;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4453 = 4453;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4241 = 4241;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4354 = 4354;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4500 = 4500;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4313 = 4313;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4417 = 4417;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4409 = 4409;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4446 = 4446;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4372 = 4372;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4489 = 4489;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4312 = 4312;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4358 = 4358;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4232 = 4232;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4399 = 4399;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4428 = 4428;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4452 = 4452;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4344 = 4344;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4414 = 4414;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4247 = 4247;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4408 = 4408;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4272 = 4272;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4391 = 4391;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4301 = 4301;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4430 = 4430;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4293 = 4293;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4449 = 4449;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4517 = 4517;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4400 = 4400;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4365 = 4365;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4319 = 4319;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4308 = 4308;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4259 = 4259;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4348 = 4348;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4445 = 4445;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4307 = 4307;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4361 = 4361;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4356 = 4356;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4346 = 4346;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4271 = 4271;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4501 = 4501;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4437 = 4437;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4404 = 4404;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4477 = 4477;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4386 = 4386;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4494 = 4494;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4339 = 4339;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4316 = 4316;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4226 = 4226;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4441 = 4441;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4302 = 4302;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4304 = 4304;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4283 = 4283;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4359 = 4359;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4490 = 4490;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4227 = 4227;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4463 = 4463;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4290 = 4290;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4402 = 4402;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4335 = 4335;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4479 = 4479;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4436 = 4436;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4334 = 4334;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4327 = 4327;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4310 = 4310;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4347 = 4347;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4279 = 4279;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4274 = 4274;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4333 = 4333;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4357 = 4357;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4371 = 4371;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4375 = 4375;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4300 = 4300;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4370 = 4370;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4451 = 4451;

    /**
     * Neighbouring values such as 4242 and 4243 belong to separate, unrelated fields. Do not reach
     * one constant by adding or subtracting from another. The declaration order and the numeric
     * order differ, so arithmetic on these ints does not land on a predictable name.
     */
    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4242 = 4242;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4243 = 4243;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4504 = 4504;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4511 = 4511;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4510 = 4510;

    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4388 = 4388;

    /**
     * All fields are static final ints with constant initialisers, so they are valid as case
     * labels in a switch statement. Changing one value to match another would make any switch that
     * lists both fail to compile with a duplicate label.
     */
    @LayoutRes
    public static final int APKTOOL_DUMMYVAL_4253 = 4253;
  }

    /**
     * This holds twenty-eight consecutive values, 4193 through 4220 (4220 - 4193 + 1 = 28), with
     * no gaps, unlike the id block. Each name ends in its own value, so renumbering an entry means
     * changing the name and the number together. This whole range sits above the highest view id,
     * so the two holders share no number.
     */
    public static final class IntegerResIds {

        @IntegerRes
        public static final int integerRes4193 = 4193;

        @IntegerRes
        public static final int integerRes4194 = 4194;

        @IntegerRes
        public static final int integerRes4195 = 4195;

        @IntegerRes
        public static final int integerRes4196 = 4196;

        @IntegerRes
        public static final int integerRes4197 = 4197;

        @IntegerRes
        public static final int integerRes4198 = 4198;

        @IntegerRes
        public static final int integerRes4199 = 4199;

        @IntegerRes
        public static final int integerRes4200 = 4200;

        @IntegerRes
        public static final int integerRes4201 = 4201;

        @IntegerRes
        public static final int integerRes4202 = 4202;

        @IntegerRes
        public static final int integerRes4203 = 4203;

        @IntegerRes
        public static final int integerRes4204 = 4204;

        @IntegerRes
        public static final int integerRes4205 = 4205;

        @IntegerRes
        public static final int integerRes4206 = 4206;

        @IntegerRes
        public static final int integerRes4207 = 4207;

        @IntegerRes
        public static final int integerRes4208 = 4208;

        @IntegerRes
        public static final int integerRes4209 = 4209;

        @IntegerRes
        public static final int integerRes4210 = 4210;

        @IntegerRes
        public static final int integerRes4211 = 4211;

        @IntegerRes
        public static final int integerRes4212 = 4212;

        @IntegerRes
        public static final int integerRes4213 = 4213;

        @IntegerRes
        public static final int integerRes4214 = 4214;

        @IntegerRes
        public static final int integerRes4215 = 4215;

        @IntegerRes
        public static final int integerRes4216 = 4216;

        @IntegerRes
        public static final int integerRes4217 = 4217;

        @IntegerRes
        public static final int integerRes4218 = 4218;

        @IntegerRes
        public static final int integerRes4219 = 4219;

        /**
         * This is the last and highest integer entry, 4220. A new integer entry placed after it
         * would be 4221, which keeps the block free of gaps and above every view id.
         */
        @IntegerRes
        public static final int integerRes4220 = 4220;
    }

    /**
     * This holds 316 view ids in strictly ascending order from 3379 to 4191, with gaps between
     * them. For example, 3379 is followed by 3383, then 3385. Since the numbers are not dense, an
     * id cannot be found from a neighbour by adding an offset, and each one has to be reached by
     * its field. Every name ends with its own value, so a new entry must keep that match and the
     * sort order.
     */
    public static final class IdResIds {

        @IdRes
        public static final int viewId3379 = 3379;

        @IdRes
        public static final int viewId3383 = 3383;

        @IdRes
        public static final int viewId3385 = 3385;

        @IdRes
        public static final int viewId3386 = 3386;

        @IdRes
        public static final int viewId3388 = 3388;

        @IdRes
        public static final int viewId3389 = 3389;

        @IdRes
        public static final int viewId3391 = 3391;

        @IdRes
        public static final int viewId3392 = 3392;

        @IdRes
        public static final int viewId3395 = 3395;

        @IdRes
        public static final int viewId3402 = 3402;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId3410 = 3410;

        @IdRes
        public static final int viewId3412 = 3412;

        @IdRes
        public static final int viewId3416 = 3416;

        @IdRes
        public static final int viewId3419 = 3419;

        @IdRes
        public static final int viewId3420 = 3420;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3422 = 3422;

        @IdRes
        public static final int viewId3424 = 3424;

        @IdRes
        public static final int viewId3425 = 3425;

        @IdRes
        public static final int viewId3427 = 3427;

        @IdRes
        public static final int viewId3436 = 3436;

        @IdRes
        public static final int viewId3442 = 3442;

        @IdRes
        public static final int viewId3447 = 3447;

        @IdRes
        public static final int viewId3452 = 3452;

        @IdRes
        public static final int viewId3453 = 3453;

        @IdRes
        public static final int viewId3454 = 3454;

        @IdRes
        public static final int viewId3455 = 3455;

        @IdRes
        public static final int viewId3456 = 3456;

        @IdRes
        public static final int viewId3461 = 3461;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3472 = 3472;

        @IdRes
        public static final int viewId3473 = 3473;

        @IdRes
        public static final int viewId3476 = 3476;

        @IdRes
        public static final int viewId3480 = 3480;

        @IdRes
        public static final int viewId3482 = 3482;

        @IdRes
        public static final int viewId3483 = 3483;

        @IdRes
        public static final int viewId3488 = 3488;

        @IdRes
        public static final int viewId3489 = 3489;

        @IdRes
        public static final int viewId3494 = 3494;

        @IdRes
        public static final int viewId3495 = 3495;

        @IdRes
        public static final int viewId3500 = 3500;

        @IdRes
        public static final int viewId3501 = 3501;

        @IdRes
        public static final int viewId3508 = 3508;

        @IdRes
        public static final int viewId3509 = 3509;

        @IdRes
        public static final int viewId3510 = 3510;

        @IdRes
        public static final int viewId3511 = 3511;

        @IdRes
        public static final int viewId3513 = 3513;

        @IdRes
        public static final int viewId3520 = 3520;

        @IdRes
        public static final int viewId3522 = 3522;

        @IdRes
        public static final int viewId3527 = 3527;

        @IdRes
        public static final int viewId3532 = 3532;

        @IdRes
        public static final int viewId3535 = 3535;

        @IdRes
        public static final int viewId3537 = 3537;

        @IdRes
        public static final int viewId3539 = 3539;

        @IdRes
        public static final int viewId3540 = 3540;

        @IdRes
        public static final int viewId3541 = 3541;

        @IdRes
        public static final int viewId3543 = 3543;

        @IdRes
        public static final int viewId3545 = 3545;

        @IdRes
        public static final int viewId3547 = 3547;

        @IdRes
        public static final int viewId3548 = 3548;

        @IdRes
        public static final int viewId3551 = 3551;

        @IdRes
        public static final int viewId3552 = 3552;

        @IdRes
        public static final int viewId3554 = 3554;

        @IdRes
        public static final int viewId3555 = 3555;

        @IdRes
        public static final int viewId3561 = 3561;

        @IdRes
        public static final int viewId3563 = 3563;

        @IdRes
        public static final int viewId3564 = 3564;

        @IdRes
        public static final int viewId3565 = 3565;

        @IdRes
        public static final int viewId3570 = 3570;

        @IdRes
        public static final int viewId3573 = 3573;

        @IdRes
        public static final int viewId3576 = 3576;

        @IdRes
        public static final int viewId3579 = 3579;

        @IdRes
        public static final int viewId3580 = 3580;

        @IdRes
        public static final int viewId3583 = 3583;

        @IdRes
        public static final int viewId3584 = 3584;

        @IdRes
        public static final int viewId3585 = 3585;

        @IdRes
        public static final int viewId3587 = 3587;

        @IdRes
        public static final int viewId3590 = 3590;

        @IdRes
        public static final int viewId3591 = 3591;

        @IdRes
        public static final int viewId3596 = 3596;

        @IdRes
        public static final int viewId3597 = 3597;

        @IdRes
        public static final int viewId3601 = 3601;

        @IdRes
        public static final int viewId3602 = 3602;

        @IdRes
        public static final int viewId3605 = 3605;

        @IdRes
        public static final int viewId3612 = 3612;

        @IdRes
        public static final int viewId3613 = 3613;

        @IdRes
        public static final int viewId3614 = 3614;

        @IdRes
        public static final int viewId3615 = 3615;

        @IdRes
        public static final int viewId3617 = 3617;

        @IdRes
        public static final int viewId3618 = 3618;

        @IdRes
        public static final int viewId3619 = 3619;

        @IdRes
        public static final int viewId3622 = 3622;

        @IdRes
        public static final int viewId3623 = 3623;

        @IdRes
        public static final int viewId3624 = 3624;

        @IdRes
        public static final int viewId3627 = 3627;

        @IdRes
        public static final int viewId3628 = 3628;

        @IdRes
        public static final int viewId3629 = 3629;

        @IdRes
        public static final int viewId3630 = 3630;

        @IdRes
        public static final int viewId3633 = 3633;

        @IdRes
        public static final int viewId3634 = 3634;

        @IdRes
        public static final int viewId3636 = 3636;

        @IdRes
        public static final int viewId3640 = 3640;

        @IdRes
        public static final int viewId3641 = 3641;

        @IdRes
        public static final int viewId3642 = 3642;

        @IdRes
        public static final int viewId3644 = 3644;

        @IdRes
        public static final int viewId3646 = 3646;

        @IdRes
        public static final int viewId3650 = 3650;

        @IdRes
        public static final int viewId3664 = 3664;

        @IdRes
        public static final int viewId3666 = 3666;

        @IdRes
        public static final int viewId3667 = 3667;

        @IdRes
        public static final int viewId3672 = 3672;

        @IdRes
        public static final int viewId3673 = 3673;

        @IdRes
        public static final int viewId3674 = 3674;

        @IdRes
        public static final int viewId3677 = 3677;

        @IdRes
        public static final int viewId3681 = 3681;

        @IdRes
        public static final int viewId3685 = 3685;

        @IdRes
        public static final int viewId3686 = 3686;

        @IdRes
        public static final int viewId3687 = 3687;

        @IdRes
        public static final int viewId3689 = 3689;

        @IdRes
        public static final int viewId3692 = 3692;

        @IdRes
        public static final int viewId3693 = 3693;

        @IdRes
        public static final int viewId3698 = 3698;

        @IdRes
        public static final int viewId3703 = 3703;

        @IdRes
        public static final int viewId3705 = 3705;

        @IdRes
        public static final int viewId3706 = 3706;

        @IdRes
        public static final int viewId3708 = 3708;

        @IdRes
        public static final int viewId3709 = 3709;

        @IdRes
        public static final int viewId3711 = 3711;

        @IdRes
        public static final int viewId3712 = 3712;

        @IdRes
        public static final int viewId3714 = 3714;

        @IdRes
        public static final int viewId3720 = 3720;

        @IdRes
        public static final int viewId3721 = 3721;

        @IdRes
        public static final int viewId3722 = 3722;

        @IdRes
        public static final int viewId3723 = 3723;

        @IdRes
        public static final int viewId3725 = 3725;

        @IdRes
        public static final int viewId3729 = 3729;

        @IdRes
        public static final int viewId3734 = 3734;

        @IdRes
        public static final int viewId3735 = 3735;

        @IdRes
        public static final int viewId3738 = 3738;

        @IdRes
        public static final int viewId3739 = 3739;

        @IdRes
        public static final int viewId3744 = 3744;

        @IdRes
        public static final int viewId3748 = 3748;

        @IdRes
        public static final int viewId3749 = 3749;

        @IdRes
        public static final int viewId3750 = 3750;

        @IdRes
        public static final int viewId3751 = 3751;

        @IdRes
        public static final int viewId3753 = 3753;

        @IdRes
        public static final int viewId3754 = 3754;

        @IdRes
        public static final int viewId3756 = 3756;

        @IdRes
        public static final int viewId3757 = 3757;

        @IdRes
        public static final int viewId3759 = 3759;

        @IdRes
        public static final int viewId3761 = 3761;

        @IdRes
        public static final int viewId3762 = 3762;

        @IdRes
        public static final int viewId3774 = 3774;

        @IdRes
        public static final int viewId3775 = 3775;

        @IdRes
        public static final int viewId3776 = 3776;

        @IdRes
        public static final int viewId3777 = 3777;

        @IdRes
        public static final int viewId3778 = 3778;

        @IdRes
        public static final int viewId3780 = 3780;

        @IdRes
        public static final int viewId3781 = 3781;

        @IdRes
        public static final int viewId3783 = 3783;

        @IdRes
        public static final int viewId3786 = 3786;

        @IdRes
        public static final int viewId3790 = 3790;

        @IdRes
        public static final int viewId3792 = 3792;

        @IdRes
        public static final int viewId3793 = 3793;

        @IdRes
        public static final int viewId3794 = 3794;

        @IdRes
        public static final int viewId3797 = 3797;

        @IdRes
        public static final int viewId3800 = 3800;

        @IdRes
        public static final int viewId3802 = 3802;

        @IdRes
        public static final int viewId3804 = 3804;

        @IdRes
        public static final int viewId3814 = 3814;

        @IdRes
        public static final int viewId3817 = 3817;

        @IdRes
        public static final int viewId3818 = 3818;

        @IdRes
        public static final int viewId3819 = 3819;

        @IdRes
        public static final int viewId3822 = 3822;

        @IdRes
        public static final int viewId3827 = 3827;

        @IdRes
        public static final int viewId3830 = 3830;

        @IdRes
        public static final int viewId3832 = 3832;

        @IdRes
        public static final int viewId3837 = 3837;

        @IdRes
        public static final int viewId3845 = 3845;

        @IdRes
        public static final int viewId3846 = 3846;

        @IdRes
        public static final int viewId3848 = 3848;

        @IdRes
        public static final int viewId3849 = 3849;

        @IdRes
        public static final int viewId3850 = 3850;

        @IdRes
        public static final int viewId3852 = 3852;

        @IdRes
        public static final int viewId3856 = 3856;

        @IdRes
        public static final int viewId3857 = 3857;

        @IdRes
        public static final int viewId3858 = 3858;

        @IdRes
        public static final int viewId3860 = 3860;

        @IdRes
        public static final int viewId3864 = 3864;

        @IdRes
        public static final int viewId3865 = 3865;

        @IdRes
        public static final int viewId3867 = 3867;

        @IdRes
        public static final int viewId3868 = 3868;

        @IdRes
        public static final int viewId3871 = 3871;

        @IdRes
        public static final int viewId3872 = 3872;

        @IdRes
        public static final int viewId3875 = 3875;

        @IdRes
        public static final int viewId3883 = 3883;

        @IdRes
        public static final int viewId3886 = 3886;

        @IdRes
        public static final int viewId3887 = 3887;

        @IdRes
        public static final int viewId3888 = 3888;

        @IdRes
        public static final int viewId3890 = 3890;

        @IdRes
        public static final int viewId3893 = 3893;

        @IdRes
        public static final int viewId3896 = 3896;

        @IdRes
        public static final int viewId3897 = 3897;

        @IdRes
        public static final int viewId3900 = 3900;

        @IdRes
        public static final int viewId3901 = 3901;

        @IdRes
        public static final int viewId3902 = 3902;

        @IdRes
        public static final int viewId3905 = 3905;

        @IdRes
        public static final int viewId3906 = 3906;

        @IdRes
        public static final int viewId3908 = 3908;

        @IdRes
        public static final int viewId3910 = 3910;

        @IdRes
        public static final int viewId3915 = 3915;

        @IdRes
        public static final int viewId3916 = 3916;

        @IdRes
        public static final int viewId3917 = 3917;

        @IdRes
        public static final int viewId3921 = 3921;

        @IdRes
        public static final int viewId3922 = 3922;

        @IdRes
        public static final int viewId3931 = 3931;

        @IdRes
        public static final int viewId3932 = 3932;

        @IdRes
        public static final int viewId3935 = 3935;

        @IdRes
        public static final int viewId3938 = 3938;

        @IdRes
        public static final int viewId3939 = 3939;

        @IdRes
        public static final int viewId3942 = 3942;

        @IdRes
        public static final int viewId3943 = 3943;

        @IdRes
        public static final int viewId3944 = 3944;

        @IdRes
        public static final int viewId3946 = 3946;

        @IdRes
        public static final int viewId3951 = 3951;

        @IdRes
        public static final int viewId3953 = 3953;

        @IdRes
        public static final int viewId3955 = 3955;

        @IdRes
        public static final int viewId3956 = 3956;

        @IdRes
        public static final int viewId3962 = 3962;

        @IdRes
        public static final int viewId3967 = 3967;

        @IdRes
        public static final int viewId3969 = 3969;

        @IdRes
        public static final int viewId3972 = 3972;

        @IdRes
        public static final int viewId3977 = 3977;

        @IdRes
        public static final int viewId3978 = 3978;

        @IdRes
        public static final int viewId3979 = 3979;

        @IdRes
        public static final int viewId3980 = 3980;

        @IdRes
        public static final int viewId3981 = 3981;

        @IdRes
        public static final int viewId3984 = 3984;

        @IdRes
        public static final int viewId3985 = 3985;

        @IdRes
        public static final int viewId3986 = 3986;

        @IdRes
        public static final int viewId3987 = 3987;

        @IdRes
        public static final int viewId3989 = 3989;

        @IdRes
        public static final int viewId3990 = 3990;

        @IdRes
        public static final int viewId3994 = 3994;

        @IdRes
        public static final int viewId3995 = 3995;

        @IdRes
        public static final int viewId3996 = 3996;

        @IdRes
        public static final int viewId3997 = 3997;

        @IdRes
        public static final int viewId3999 = 3999;

        @IdRes
        public static final int viewId4001 = 4001;

        @IdRes
        public static final int viewId4003 = 4003;

        @IdRes
        public static final int viewId4004 = 4004;

        @IdRes
        public static final int viewId4006 = 4006;

        @IdRes
        public static final int viewId4007 = 4007;

        @IdRes
        public static final int viewId4011 = 4011;

        @IdRes
        public static final int viewId4013 = 4013;

        @IdRes
        public static final int viewId4014 = 4014;

        @IdRes
        public static final int viewId4018 = 4018;

        @IdRes
        public static final int viewId4019 = 4019;

        @IdRes
        public static final int viewId4020 = 4020;

        @IdRes
        public static final int viewId4022 = 4022;

        @IdRes
        public static final int viewId4025 = 4025;

        @IdRes
        public static final int viewId4026 = 4026;

        @IdRes
        public static final int viewId4029 = 4029;

        @IdRes
        public static final int viewId4030 = 4030;

        @IdRes
        public static final int viewId4035 = 4035;

        @IdRes
        public static final int viewId4036 = 4036;

        @IdRes
        public static final int viewId4039 = 4039;

        @IdRes
        public static final int viewId4048 = 4048;

        @IdRes
        public static final int viewId4055 = 4055;

        @IdRes
        public static final int viewId4058 = 4058;

        @IdRes
        public static final int viewId4059 = 4059;

        @IdRes
        public static final int viewId4061 = 4061;

        @IdRes
        public static final int viewId4076 = 4076;

        @IdRes
        public static final int viewId4079 = 4079;

        @IdRes
        public static final int viewId4082 = 4082;

        @IdRes
        public static final int viewId4088 = 4088;

        @IdRes
        public static final int viewId4090 = 4090;

        @IdRes
        public static final int viewId4092 = 4092;

        @IdRes
        public static final int viewId4094 = 4094;

        @IdRes
        public static final int viewId4096 = 4096;

        @IdRes
        public static final int viewId4099 = 4099;

        @IdRes
        public static final int viewId4103 = 4103;

        @IdRes
        public static final int viewId4106 = 4106;

        @IdRes
        public static final int viewId4108 = 4108;

        @IdRes
        public static final int viewId4111 = 4111;

        @IdRes
        public static final int viewId4112 = 4112;

        @IdRes
        public static final int viewId4115 = 4115;

        @IdRes
        public static final int viewId4117 = 4117;

        @IdRes
        public static final int viewId4118 = 4118;

        @IdRes
        public static final int viewId4125 = 4125;

        @IdRes
        public static final int viewId4126 = 4126;

        @IdRes
        public static final int viewId4128 = 4128;

        @IdRes
        public static final int viewId4131 = 4131;

        @IdRes
        public static final int viewId4133 = 4133;

        @IdRes
        public static final int viewId4134 = 4134;

        @IdRes
        public static final int viewId4135 = 4135;

        @IdRes
        public static final int viewId4137 = 4137;

        @IdRes
        public static final int viewId4144 = 4144;

        @IdRes
        public static final int viewId4152 = 4152;

        @IdRes
        public static final int viewId4154 = 4154;

        @IdRes
        public static final int viewId4155 = 4155;

        @IdRes
        public static final int viewId4157 = 4157;

        @IdRes
        public static final int viewId4158 = 4158;

        @IdRes
        public static final int viewId4160 = 4160;

        @IdRes
        public static final int viewId4164 = 4164;

        @IdRes
        public static final int viewId4166 = 4166;

        @IdRes
        public static final int viewId4173 = 4173;

        @IdRes
        public static final int viewId4174 = 4174;

        @IdRes
        public static final int viewId4176 = 4176;

        @IdRes
        public static final int viewId4178 = 4178;

        @IdRes
        public static final int viewId4179 = 4179;

        @IdRes
        public static final int viewId4180 = 4180;

        @IdRes
        public static final int viewId4183 = 4183;

        @IdRes
        public static final int viewId4184 = 4184;

        /**
         * This is the largest id value, 4191. The integer block starts at 4193, which leaves 4192
         * unassigned. A new id above 4192 would take a number that integerRes4193 or a later
         * integer entry already holds. Both holders must then be checked before a value is added
         * near that boundary.
         */
        @IdRes
        public static final int viewId4191 = 4191;


    @IdRes public static final int viewId3730 = 3730;

    @IdRes public static final int viewId3531 = 3531;

    @IdRes public static final int viewId3577 = 3577;

    @IdRes public static final int viewId4161 = 4161;

    @IdRes public static final int viewId3415 = 3415;

    @IdRes public static final int viewId3798 = 3798;

    @IdRes public static final int viewId4043 = 4043;

    @IdRes public static final int viewId3518 = 3518;

    @IdRes public static final int viewId3779 = 3779;

    @IdRes public static final int viewId3741 = 3741;

    @IdRes public static final int viewId3439 = 3439;

    @IdRes public static final int viewId4188 = 4188;

    @IdRes public static final int viewId3606 = 3606;

    @IdRes public static final int viewId3785 = 3785;

    @IdRes public static final int viewId3973 = 3973;

    @IdRes public static final int viewId3772 = 3772;

    @IdRes public static final int viewId3538 = 3538;

    @IdRes public static final int viewId3653 = 3653;

    @IdRes public static final int viewId4041 = 4041;

    @IdRes public static final int viewId3936 = 3936;

    /**
     * 4097 and 4098 follow each other here as well. Check a new number against every entry, not
     * just nearby ones, to keep the values distinct.
     */
    @IdRes public static final int viewId4097 = 4097;

    @IdRes public static final int viewId3443 = 3443;

    @IdRes public static final int viewId4060 = 4060;

    @IdRes public static final int viewId4143 = 4143;

    @IdRes public static final int viewId3842 = 3842;

    @IdRes public static final int viewId3968 = 3968;

    @IdRes public static final int viewId3970 = 3970;

    @IdRes public static final int viewId4105 = 4105;

    @IdRes public static final int viewId3993 = 3993;

    @IdRes public static final int viewId3927 = 3927;

    @IdRes public static final int viewId3941 = 3941;

    @IdRes public static final int viewId4102 = 4102;

    @IdRes public static final int viewId3678 = 3678;

    @IdRes public static final int viewId4017 = 4017;

    @IdRes public static final int viewId4114 = 4114;

    @IdRes public static final int viewId3394 = 3394;

    @IdRes public static final int viewId3661 = 3661;

    @IdRes public static final int viewId3649 = 3649;

    @IdRes public static final int viewId4071 = 4071;

    @IdRes public static final int viewId3933 = 3933;

    @IdRes public static final int viewId3961 = 3961;

    @IdRes public static final int viewId4109 = 4109;

    @IdRes public static final int viewId3684 = 3684;

    @IdRes public static final int viewId4046 = 4046;

    @IdRes public static final int viewId4132 = 4132;

    @IdRes public static final int viewId3397 = 3397;

    @IdRes public static final int viewId3919 = 3919;

    @IdRes public static final int viewId3899 = 3899;

    @IdRes public static final int viewId3409 = 3409;

    @IdRes public static final int viewId4085 = 4085;

    @IdRes public static final int viewId3913 = 3913;

    @IdRes public static final int viewId3656 = 3656;

    @IdRes public static final int viewId4129 = 4129;

    @IdRes public static final int viewId3616 = 3616;

    @IdRes public static final int viewId3755 = 3755;

    @IdRes public static final int viewId4023 = 4023;

    @IdRes public static final int viewId3733 = 3733;

    @IdRes public static final int viewId3655 = 3655;

    @IdRes public static final int viewId3486 = 3486;

    @IdRes public static final int viewId3982 = 3982;

    @IdRes public static final int viewId3747 = 3747;

    @IdRes public static final int viewId3550 = 3550;

    @IdRes public static final int viewId3431 = 3431;

    @IdRes public static final int viewId3801 = 3801;

    @IdRes public static final int viewId3963 = 3963;

    @IdRes public static final int viewId3966 = 3966;

    @IdRes public static final int viewId3608 = 3608;

    @IdRes public static final int viewId4170 = 4170;

    @IdRes public static final int viewId3660 = 3660;

    @IdRes public static final int viewId3418 = 3418;

    @IdRes public static final int viewId3387 = 3387;

    @IdRes public static final int viewId3449 = 3449;

    @IdRes public static final int viewId3892 = 3892;

    @IdRes public static final int viewId3433 = 3433;

    @IdRes public static final int viewId3881 = 3881;

    @IdRes public static final int viewId3481 = 3481;

    @IdRes public static final int viewId3571 = 3571;

    @IdRes public static final int viewId3475 = 3475;

    @IdRes public static final int viewId3930 = 3930;

    @IdRes public static final int viewId3752 = 3752;

    @IdRes public static final int viewId3795 = 3795;

    @IdRes public static final int viewId3434 = 3434;

    @IdRes public static final int viewId3444 = 3444;

    @IdRes public static final int viewId3626 = 3626;

    @IdRes public static final int viewId3807 = 3807;

    @IdRes public static final int viewId3499 = 3499;

    @IdRes public static final int viewId3625 = 3625;

    @IdRes public static final int viewId3396 = 3396;

    @IdRes public static final int viewId3873 = 3873;

    @IdRes public static final int viewId4074 = 4074;

    @IdRes public static final int viewId4047 = 4047;

    @IdRes public static final int viewId4069 = 4069;

    @IdRes public static final int viewId4149 = 4149;

    @IdRes public static final int viewId3446 = 3446;

    @IdRes public static final int viewId3975 = 3975;

    @IdRes public static final int viewId3581 = 3581;

    @IdRes public static final int viewId3534 = 3534;

    @IdRes public static final int viewId3788 = 3788;

    @IdRes public static final int viewId4113 = 4113;

    @IdRes public static final int viewId4189 = 4189;

    @IdRes public static final int viewId3638 = 3638;

    @IdRes public static final int viewId3764 = 3764;

    @IdRes public static final int viewId3438 = 3438;

    @IdRes public static final int viewId3592 = 3592;

    @IdRes public static final int viewId3398 = 3398;

    @IdRes public static final int viewId4091 = 4091;

    @IdRes public static final int viewId3929 = 3929;

    @IdRes public static final int viewId3950 = 3950;

    @IdRes public static final int viewId3834 = 3834;

    @IdRes public static final int viewId3467 = 3467;

    @IdRes public static final int viewId3957 = 3957;

    @IdRes public static final int viewId3404 = 3404;

    @IdRes public static final int viewId4140 = 4140;

    @IdRes public static final int viewId3639 = 3639;

    @IdRes public static final int viewId3393 = 3393;

    @IdRes public static final int viewId3715 = 3715;

    @IdRes public static final int viewId4073 = 4073;

    @IdRes public static final int viewId4042 = 4042;

    @IdRes public static final int viewId3428 = 3428;

    @IdRes public static final int viewId3524 = 3524;

    @IdRes public static final int viewId4139 = 4139;

    @IdRes public static final int viewId3556 = 3556;

    @IdRes public static final int viewId3904 = 3904;

    @IdRes public static final int viewId4175 = 4175;

    @IdRes public static final int viewId3880 = 3880;

    @IdRes public static final int viewId3771 = 3771;

    @IdRes public static final int viewId3862 = 3862;

    @IdRes public static final int viewId3445 = 3445;

    @IdRes public static final int viewId3413 = 3413;

    @IdRes public static final int viewId3870 = 3870;

    @IdRes public static final int viewId4062 = 4062;

    @IdRes public static final int viewId3724 = 3724;

    @IdRes public static final int viewId4053 = 4053;

    @IdRes public static final int viewId3799 = 3799;

    @IdRes public static final int viewId3479 = 3479;

    @IdRes public static final int viewId3553 = 3553;

    @IdRes public static final int viewId3853 = 3853;

    @IdRes public static final int viewId3707 = 3707;

    @IdRes public static final int viewId4031 = 4031;

    @IdRes public static final int viewId3809 = 3809;

    @IdRes public static final int viewId3578 = 3578;

    @IdRes public static final int viewId3498 = 3498;

    @IdRes public static final int viewId4049 = 4049;

    /**
     * 3381 sits next to 3380, so neighbouring numbers are both in use. Check a new number against
     * the whole list, not only its neighbours, before adding it.
     */
    @IdRes public static final int viewId3381 = 3381;

    @IdRes public static final int viewId4068 = 4068;

    @IdRes public static final int viewId3503 = 3503;

    @IdRes public static final int viewId3408 = 3408;

    @IdRes public static final int viewId3728 = 3728;

    @IdRes public static final int viewId3651 = 3651;

    @IdRes public static final int viewId4072 = 4072;

    @IdRes public static final int viewId3695 = 3695;

    @IdRes public static final int viewId3440 = 3440;

    @IdRes public static final int viewId3507 = 3507;

    @IdRes public static final int viewId3620 = 3620;

    @IdRes public static final int viewId4086 = 4086;

    @IdRes public static final int viewId3542 = 3542;

    @IdRes public static final int viewId3843 = 3843;

    @IdRes public static final int viewId3874 = 3874;

    @IdRes public static final int viewId3450 = 3450;

    @IdRes public static final int viewId3960 = 3960;

    @IdRes public static final int viewId4078 = 4078;

    @IdRes public static final int viewId3784 = 3784;

    @IdRes public static final int viewId3821 = 3821;

    @IdRes public static final int viewId4104 = 4104;

    @IdRes public static final int viewId4186 = 4186;

    @IdRes public static final int viewId3898 = 3898;

    @IdRes public static final int viewId3406 = 3406;

    @IdRes public static final int viewId3679 = 3679;

    @IdRes public static final int viewId4120 = 4120;

    @IdRes public static final int viewId3974 = 3974;

    @IdRes public static final int viewId4052 = 4052;

    @IdRes public static final int viewId3787 = 3787;

    @IdRes public static final int viewId3885 = 3885;

    @IdRes public static final int viewId4070 = 4070;

    @IdRes public static final int viewId3593 = 3593;

    @IdRes public static final int viewId3457 = 3457;

    @IdRes public static final int viewId4015 = 4015;

    @IdRes public static final int viewId3877 = 3877;

    @IdRes public static final int viewId4002 = 4002;

    @IdRes public static final int viewId3574 = 3574;

    @IdRes public static final int viewId4034 = 4034;

    @IdRes public static final int viewId3484 = 3484;

    @IdRes public static final int viewId4009 = 4009;

    @IdRes public static final int viewId3414 = 3414;

    @IdRes public static final int viewId4057 = 4057;

    @IdRes public static final int viewId4169 = 4169;

    @IdRes public static final int viewId3688 = 3688;

    @IdRes public static final int viewId4098 = 4098;

    @IdRes public static final int viewId3731 = 3731;

    @IdRes public static final int viewId4050 = 4050;

    @IdRes public static final int viewId4089 = 4089;

    @IdRes public static final int viewId3806 = 3806;

    @IdRes public static final int viewId3569 = 3569;

    @IdRes public static final int viewId3829 = 3829;

    @IdRes public static final int viewId4066 = 4066;

    @IdRes public static final int viewId3526 = 3526;

    @IdRes public static final int viewId3719 = 3719;

    @IdRes public static final int viewId3768 = 3768;

    @IdRes public static final int viewId3992 = 3992;

    @IdRes public static final int viewId3988 = 3988;

    @IdRes public static final int viewId4010 = 4010;

    @IdRes public static final int viewId3791 = 3791;

    @IdRes public static final int viewId3812 = 3812;

    @IdRes public static final int viewId3631 = 3631;

    @IdRes public static final int viewId3947 = 3947;

    @IdRes public static final int viewId3976 = 3976;

    @IdRes public static final int viewId4177 = 4177;

    @IdRes public static final int viewId3736 = 3736;

    @IdRes public static final int viewId3478 = 3478;

    @IdRes public static final int viewId4037 = 4037;

    @IdRes public static final int viewId3965 = 3965;

    @IdRes public static final int viewId3737 = 3737;

    @IdRes public static final int viewId3671 = 3671;

    @IdRes public static final int viewId3934 = 3934;

    @IdRes public static final int viewId3697 = 3697;

    @IdRes public static final int viewId3816 = 3816;

    @IdRes public static final int viewId3876 = 3876;

    @IdRes public static final int viewId3866 = 3866;

    @IdRes public static final int viewId4077 = 4077;

    @IdRes public static final int viewId3663 = 3663;

    @IdRes public static final int viewId3657 = 3657;

    @IdRes public static final int viewId4146 = 4146;

    @IdRes public static final int viewId4172 = 4172;

    @IdRes public static final int viewId3702 = 3702;

    @IdRes public static final int viewId3407 = 3407;

    @IdRes public static final int viewId3954 = 3954;

    @IdRes public static final int viewId3525 = 3525;

    @IdRes public static final int viewId3766 = 3766;

    @IdRes public static final int viewId3426 = 3426;

    @IdRes public static final int viewId3463 = 3463;

    @IdRes public static final int viewId3701 = 3701;

    @IdRes public static final int viewId3632 = 3632;

    @IdRes public static final int viewId3536 = 3536;

    @IdRes public static final int viewId4075 = 4075;

    @IdRes public static final int viewId3952 = 3952;

    @IdRes public static final int viewId3464 = 3464;

    @IdRes public static final int viewId4021 = 4021;

    @IdRes public static final int viewId3643 = 3643;

    @IdRes public static final int viewId3670 = 3670;

    @IdRes public static final int viewId3859 = 3859;

    @IdRes public static final int viewId3598 = 3598;

    @IdRes public static final int viewId3582 = 3582;

    @IdRes public static final int viewId3912 = 3912;

    @IdRes public static final int viewId3810 = 3810;

    @IdRes public static final int viewId4067 = 4067;

    @IdRes public static final int viewId4116 = 4116;

    @IdRes public static final int viewId3435 = 3435;

    @IdRes public static final int viewId3700 = 3700;

    @IdRes public static final int viewId3769 = 3769;

    @IdRes public static final int viewId4165 = 4165;

    @IdRes public static final int viewId4065 = 4065;

    @IdRes public static final int viewId3568 = 3568;

    @IdRes public static final int viewId3839 = 3839;

    @IdRes public static final int viewId3909 = 3909;

    /**
     * Lowest value in the set. An id added below this point widens the range stated above.
     */
    @IdRes public static final int viewId3380 = 3380;

    @IdRes public static final int viewId3521 = 3521;

    @IdRes public static final int viewId4100 = 4100;

    @IdRes public static final int viewId4162 = 4162;

    @IdRes public static final int viewId3882 = 3882;

    @IdRes public static final int viewId3713 = 3713;

    @IdRes public static final int viewId3496 = 3496;

    @IdRes public static final int viewId3826 = 3826;

    @IdRes public static final int viewId3589 = 3589;

    @IdRes public static final int viewId3727 = 3727;

    @IdRes public static final int viewId3911 = 3911;

    @IdRes public static final int viewId3680 = 3680;

    @IdRes public static final int viewId4107 = 4107;

    @IdRes public static final int viewId3665 = 3665;

    @IdRes public static final int viewId3676 = 3676;

    @IdRes public static final int viewId3654 = 3654;

    @IdRes public static final int viewId4016 = 4016;

    @IdRes public static final int viewId3815 = 3815;

    @IdRes public static final int viewId3423 = 3423;

    @IdRes public static final int viewId3559 = 3559;

    @IdRes public static final int viewId3925 = 3925;

    @IdRes public static final int viewId3745 = 3745;

    @IdRes public static final int viewId3889 = 3889;

    @IdRes public static final int viewId3600 = 3600;

    @IdRes public static final int viewId3645 = 3645;

    @IdRes public static final int viewId3490 = 3490;

    @IdRes public static final int viewId3854 = 3854;

    @IdRes public static final int viewId3861 = 3861;

    @IdRes public static final int viewId3487 = 3487;

    @IdRes public static final int viewId3382 = 3382;

    @IdRes public static final int viewId3611 = 3611;

    @IdRes public static final int viewId3399 = 3399;

    @IdRes public static final int viewId3831 = 3831;

    @IdRes public static final int viewId3512 = 3512;

    @IdRes public static final int viewId3838 = 3838;

    @IdRes public static final int viewId3658 = 3658;

    @IdRes public static final int viewId3471 = 3471;

    @IdRes public static final int viewId3758 = 3758;

    @IdRes public static final int viewId3575 = 3575;

    @IdRes public static final int viewId3567 = 3567;

    @IdRes public static final int viewId3604 = 3604;

    @IdRes public static final int viewId4141 = 4141;

    @IdRes public static final int viewId3530 = 3530;

    @IdRes public static final int viewId3647 = 3647;

    @IdRes public static final int viewId4033 = 4033;

    @IdRes public static final int viewId3964 = 3964;

    @IdRes public static final int viewId3470 = 3470;

    @IdRes public static final int viewId4027 = 4027;

    @IdRes public static final int viewId3813 = 3813;

    @IdRes public static final int viewId4168 = 4168;

    @IdRes public static final int viewId3983 = 3983;

    @IdRes public static final int viewId3516 = 3516;

    @IdRes public static final int viewId3796 = 3796;

    @IdRes public static final int viewId4040 = 4040;

    @IdRes public static final int viewId3390 = 3390;

    @IdRes public static final int viewId3557 = 3557;

    @IdRes public static final int viewId3811 = 3811;

    @IdRes public static final int viewId3586 = 3586;

    @IdRes public static final int viewId3782 = 3782;

    @IdRes public static final int viewId3610 = 3610;

    @IdRes public static final int viewId4012 = 4012;

    @IdRes public static final int viewId3502 = 3502;

    @IdRes public static final int viewId3696 = 3696;

    @IdRes public static final int viewId3836 = 3836;

    @IdRes public static final int viewId3903 = 3903;

    @IdRes public static final int viewId3971 = 3971;

    @IdRes public static final int viewId3959 = 3959;

    @IdRes public static final int viewId3572 = 3572;

    @IdRes public static final int viewId3405 = 3405;

    @IdRes public static final int viewId3566 = 3566;

    @IdRes public static final int viewId4147 = 4147;

    @IdRes public static final int viewId3430 = 3430;

    @IdRes public static final int viewId3907 = 3907;

    @IdRes public static final int viewId3549 = 3549;

    /**
     * Highest value in the set. An id added above this point widens the range stated above.
     */
    @IdRes public static final int viewId4190 = 4190;

    @IdRes public static final int viewId3823 = 3823;

    @IdRes public static final int viewId4063 = 4063;

    @IdRes public static final int viewId4185 = 4185;

    /**
     * 4000 is an ordinary member of the set. Its round value carries no special meaning in this
     * class.
     */
    @IdRes public static final int viewId4000 = 4000;

    @IdRes public static final int viewId4093 = 4093;

    @IdRes public static final int viewId3459 = 3459;

    @IdRes public static final int viewId3588 = 3588;

    @IdRes public static final int viewId3869 = 3869;

    @IdRes public static final int viewId3742 = 3742;

    @IdRes public static final int viewId3451 = 3451;

    @IdRes public static final int viewId3607 = 3607;

    @IdRes public static final int viewId4038 = 4038;

    @IdRes public static final int viewId4054 = 4054;

    @IdRes public static final int viewId3841 = 3841;

    @IdRes public static final int viewId3675 = 3675;

    @IdRes public static final int viewId3558 = 3558;

    @IdRes public static final int viewId3523 = 3523;

    @IdRes public static final int viewId4167 = 4167;

    @IdRes public static final int viewId3477 = 3477;

    @IdRes public static final int viewId3743 = 3743;

    /**
     * The last declared entry is not the largest value, because the list is unordered. Append new
     * ids anywhere; no lookup in this class relies on position.
     */
    @IdRes public static final int viewId3466 = 3466;
    }

    /**
     * Holds drawable resource id references.
     */
    public static final class DrawableIds {

        @DrawableRes
        public static final int drawableRes2928 = 2928;

        /**
         * Drawable constants run in strictly ascending order with no repeated values. Gaps such as
         * 2931, 2934 or 2936 are numbers that simply have no constant in this class. Adding one of
         * them means inserting it at its sorted place and checking that the value is not already
         * used here.
         */
        @DrawableRes
        public static final int drawableRes2929 = 2929;

        @DrawableRes
        public static final int drawableRes2930 = 2930;

        @DrawableRes
        public static final int drawableRes2932 = 2932;

        @DrawableRes
        public static final int drawableRes2933 = 2933;

        @DrawableRes
        public static final int drawableRes2935 = 2935;

        @DrawableRes
        public static final int drawableRes2938 = 2938;

        @DrawableRes
        public static final int drawableRes2941 = 2941;

        @DrawableRes
        public static final int drawableRes2942 = 2942;

        @DrawableRes
        public static final int drawableRes2944 = 2944;

        @DrawableRes
        public static final int drawableRes2945 = 2945;

        @DrawableRes
        public static final int drawableRes2946 = 2946;

        @DrawableRes
        public static final int drawableRes2947 = 2947;

        @DrawableRes
        public static final int drawableRes2948 = 2948;

        @DrawableRes
        public static final int drawableRes2949 = 2949;

        @DrawableRes
        public static final int drawableRes2952 = 2952;

        @DrawableRes
        public static final int drawableRes2953 = 2953;

        @DrawableRes
        public static final int drawableRes2954 = 2954;

        @DrawableRes
        public static final int drawableRes2955 = 2955;

        @DrawableRes
        public static final int drawableRes2956 = 2956;

        @DrawableRes
        public static final int drawableRes2957 = 2957;

        @DrawableRes
        public static final int drawableRes2959 = 2959;

        @DrawableRes
        public static final int drawableRes2961 = 2961;

        @DrawableRes
        public static final int drawableRes2962 = 2962;

        @DrawableRes
        public static final int drawableRes2965 = 2965;

        @DrawableRes
        public static final int drawableRes2966 = 2966;

        @DrawableRes
        public static final int drawableRes2971 = 2971;

        @DrawableRes
        public static final int drawableRes2974 = 2974;

        @DrawableRes
        public static final int drawableRes2976 = 2976;

        @DrawableRes
        public static final int drawableRes2977 = 2977;

        @DrawableRes
        public static final int drawableRes2978 = 2978;

        @DrawableRes
        public static final int drawableRes2979 = 2979;

        @DrawableRes
        public static final int drawableRes2980 = 2980;

        @DrawableRes
        public static final int drawableRes2981 = 2981;

        @DrawableRes
        public static final int drawableRes2982 = 2982;

        @DrawableRes
        public static final int drawableRes2983 = 2983;

        @DrawableRes
        public static final int drawableRes2985 = 2985;

        @DrawableRes
        public static final int drawableRes2986 = 2986;

        @DrawableRes
        public static final int drawableRes2988 = 2988;

        @DrawableRes
        public static final int drawableRes2989 = 2989;

        @DrawableRes
        public static final int drawableRes2991 = 2991;

        @DrawableRes
        public static final int drawableRes2992 = 2992;

        @DrawableRes
        public static final int drawableRes2993 = 2993;

        @DrawableRes
        public static final int drawableRes2994 = 2994;

        @DrawableRes
        public static final int drawableRes2996 = 2996;

        @DrawableRes
        public static final int drawableRes2997 = 2997;

        @DrawableRes
        public static final int drawableRes2998 = 2998;

        @DrawableRes
        public static final int drawableRes2999 = 2999;

        /**
         * The values jump from 2999 to 3005 here. This is only a gap in the sequence, since
         * nothing in this class depends on the drawable values being contiguous.
         */
        @DrawableRes
        public static final int drawableRes3005 = 3005;

        @DrawableRes
        public static final int drawableRes3006 = 3006;

        @DrawableRes
        public static final int drawableRes3007 = 3007;

        @DrawableRes
        public static final int drawableRes3008 = 3008;

        @DrawableRes
        public static final int drawableRes3010 = 3010;

        @DrawableRes
        public static final int drawableRes3011 = 3011;

        @DrawableRes
        public static final int drawableRes3012 = 3012;

        @DrawableRes
        public static final int drawableRes3013 = 3013;

        @DrawableRes
        public static final int drawableRes3014 = 3014;

        @DrawableRes
        public static final int drawableRes3015 = 3015;

        @DrawableRes
        public static final int drawableRes3016 = 3016;

        @DrawableRes
        public static final int drawableRes3018 = 3018;

        @DrawableRes
        public static final int drawableRes3019 = 3019;

        @DrawableRes
        public static final int drawableRes3022 = 3022;

        @DrawableRes
        public static final int drawableRes3023 = 3023;

        @DrawableRes
        public static final int drawableRes3025 = 3025;

        @DrawableRes
        public static final int drawableRes3026 = 3026;

        @DrawableRes
        public static final int drawableRes3027 = 3027;

        @DrawableRes
        public static final int drawableRes3029 = 3029;

        @DrawableRes
        public static final int drawableRes3032 = 3032;

        @DrawableRes
        public static final int drawableRes3033 = 3033;

        @DrawableRes
        public static final int drawableRes3034 = 3034;

        @DrawableRes
        public static final int drawableRes3035 = 3035;

        @DrawableRes
        public static final int drawableRes3038 = 3038;

        @DrawableRes
        public static final int drawableRes3039 = 3039;

        @DrawableRes
        public static final int drawableRes3040 = 3040;

        @DrawableRes
        public static final int drawableRes3041 = 3041;

        @DrawableRes
        public static final int drawableRes3044 = 3044;

        @DrawableRes
        public static final int drawableRes3045 = 3045;

        @DrawableRes
        public static final int drawableRes3046 = 3046;

        @DrawableRes
        public static final int drawableRes3047 = 3047;

        @DrawableRes
        public static final int drawableRes3050 = 3050;

        @DrawableRes
        public static final int drawableRes3051 = 3051;

        @DrawableRes
        public static final int drawableRes3052 = 3052;

        @DrawableRes
        public static final int drawableRes3053 = 3053;

        @DrawableRes
        public static final int drawableRes3054 = 3054;

        @DrawableRes
        public static final int drawableRes3055 = 3055;

        @DrawableRes
        public static final int drawableRes3060 = 3060;

        @DrawableRes
        public static final int drawableRes3062 = 3062;

        @DrawableRes
        public static final int drawableRes3063 = 3063;

        @DrawableRes
        public static final int drawableRes3064 = 3064;

        @DrawableRes
        public static final int drawableRes3065 = 3065;

        @DrawableRes
        public static final int drawableRes3067 = 3067;

        @DrawableRes
        public static final int drawableRes3069 = 3069;

        @DrawableRes
        public static final int drawableRes3071 = 3071;

        @DrawableRes
        public static final int drawableRes3072 = 3072;

        @DrawableRes
        public static final int drawableRes3073 = 3073;

        @DrawableRes
        public static final int drawableRes3074 = 3074;

        @DrawableRes
        public static final int drawableRes3076 = 3076;

        @DrawableRes
        public static final int drawableRes3077 = 3077;

        @DrawableRes
        public static final int drawableRes3078 = 3078;

        @DrawableRes
        public static final int drawableRes3081 = 3081;

        @DrawableRes
        public static final int drawableRes3082 = 3082;

        @DrawableRes
        public static final int drawableRes3084 = 3084;

        @DrawableRes
        public static final int drawableRes3086 = 3086;

        @DrawableRes
        public static final int drawableRes3090 = 3090;

        @DrawableRes
        public static final int drawableRes3092 = 3092;

        @DrawableRes
        public static final int drawableRes3094 = 3094;

        @DrawableRes
        public static final int drawableRes3097 = 3097;

        @DrawableRes
        public static final int drawableRes3098 = 3098;

        @DrawableRes
        public static final int drawableRes3101 = 3101;

        @DrawableRes
        public static final int drawableRes3104 = 3104;

        @DrawableRes
        public static final int drawableRes3105 = 3105;

        @DrawableRes
        public static final int drawableRes3106 = 3106;

        @DrawableRes
        public static final int drawableRes3107 = 3107;

        @DrawableRes
        public static final int drawableRes3108 = 3108;

        @DrawableRes
        public static final int drawableRes3110 = 3110;

        @DrawableRes
        public static final int drawableRes3114 = 3114;

        @DrawableRes
        public static final int drawableRes3115 = 3115;

        @DrawableRes
        public static final int drawableRes3116 = 3116;

        @DrawableRes
        public static final int drawableRes3117 = 3117;

        @DrawableRes
        public static final int drawableRes3119 = 3119;

        @DrawableRes
        public static final int drawableRes3120 = 3120;

        @DrawableRes
        public static final int drawableRes3122 = 3122;

        @DrawableRes
        public static final int drawableRes3123 = 3123;

        @DrawableRes
        public static final int drawableRes3126 = 3126;

        @DrawableRes
        public static final int drawableRes3129 = 3129;

        @DrawableRes
        public static final int drawableRes3130 = 3130;

        @DrawableRes
        public static final int drawableRes3134 = 3134;

        @DrawableRes
        public static final int drawableRes3136 = 3136;

        @DrawableRes
        public static final int drawableRes3137 = 3137;

        @DrawableRes
        public static final int drawableRes3140 = 3140;

        @DrawableRes
        public static final int drawableRes3141 = 3141;

        @DrawableRes
        public static final int drawableRes3142 = 3142;

        @DrawableRes
        public static final int drawableRes3143 = 3143;

        @DrawableRes
        public static final int drawableRes3146 = 3146;

        @DrawableRes
        public static final int drawableRes3147 = 3147;

        @DrawableRes
        public static final int drawableRes3148 = 3148;

        @DrawableRes
        public static final int drawableRes3151 = 3151;

        @DrawableRes
        public static final int drawableRes3152 = 3152;

        @DrawableRes
        public static final int drawableRes3155 = 3155;

        @DrawableRes
        public static final int drawableRes3156 = 3156;

        @DrawableRes
        public static final int drawableRes3157 = 3157;

        @DrawableRes
        public static final int drawableRes3158 = 3158;

        @DrawableRes
        public static final int drawableRes3159 = 3159;

        @DrawableRes
        public static final int drawableRes3164 = 3164;

        @DrawableRes
        public static final int drawableRes3168 = 3168;

        @DrawableRes
        public static final int drawableRes3169 = 3169;

        @DrawableRes
        public static final int drawableRes3173 = 3173;

        @DrawableRes
        public static final int drawableRes3174 = 3174;

        @DrawableRes
        public static final int drawableRes3179 = 3179;

        @DrawableRes
        public static final int drawableRes3180 = 3180;

        @DrawableRes
        public static final int drawableRes3183 = 3183;

        @DrawableRes
        public static final int drawableRes3185 = 3185;

        @DrawableRes
        public static final int drawableRes3186 = 3186;

        @DrawableRes
        public static final int drawableRes3187 = 3187;

        @DrawableRes
        public static final int drawableRes3191 = 3191;

        @DrawableRes
        public static final int drawableRes3193 = 3193;

        @DrawableRes
        public static final int drawableRes3195 = 3195;

        @DrawableRes
        public static final int drawableRes3196 = 3196;

        @DrawableRes
        public static final int drawableRes3197 = 3197;

        @DrawableRes
        public static final int drawableRes3199 = 3199;

        @DrawableRes
        public static final int drawableRes3200 = 3200;

        @DrawableRes
        public static final int drawableRes3201 = 3201;

        @DrawableRes
        public static final int drawableRes3202 = 3202;

        @DrawableRes
        public static final int drawableRes3203 = 3203;

        @DrawableRes
        public static final int drawableRes3204 = 3204;

        @DrawableRes
        public static final int drawableRes3205 = 3205;

        @DrawableRes
        public static final int drawableRes3206 = 3206;

        @DrawableRes
        public static final int drawableRes3207 = 3207;

        @DrawableRes
        public static final int drawableRes3208 = 3208;

        @DrawableRes
        public static final int drawableRes3209 = 3209;

        @DrawableRes
        public static final int drawableRes3210 = 3210;

        @DrawableRes
        public static final int drawableRes3211 = 3211;

        @DrawableRes
        public static final int drawableRes3213 = 3213;

        @DrawableRes
        public static final int drawableRes3216 = 3216;

        @DrawableRes
        public static final int drawableRes3217 = 3217;

        @DrawableRes
        public static final int drawableRes3218 = 3218;

        @DrawableRes
        public static final int drawableRes3219 = 3219;

        @DrawableRes
        public static final int drawableRes3223 = 3223;

        @DrawableRes
        public static final int drawableRes3224 = 3224;

        @DrawableRes
        public static final int drawableRes3226 = 3226;

        @DrawableRes
        public static final int drawableRes3227 = 3227;

        @DrawableRes
        public static final int drawableRes3228 = 3228;

        @DrawableRes
        public static final int drawableRes3230 = 3230;

        @DrawableRes
        public static final int drawableRes3231 = 3231;

        @DrawableRes
        public static final int drawableRes3232 = 3232;

        @DrawableRes
        public static final int drawableRes3236 = 3236;

        @DrawableRes
        public static final int drawableRes3238 = 3238;

        @DrawableRes
        public static final int drawableRes3239 = 3239;

        @DrawableRes
        public static final int drawableRes3242 = 3242;

        @DrawableRes
        public static final int drawableRes3243 = 3243;

        @DrawableRes
        public static final int drawableRes3244 = 3244;

        @DrawableRes
        public static final int drawableRes3245 = 3245;

        @DrawableRes
        public static final int drawableRes3247 = 3247;

        @DrawableRes
        public static final int drawableRes3248 = 3248;

        @DrawableRes
        public static final int drawableRes3249 = 3249;

        @DrawableRes
        public static final int drawableRes3250 = 3250;

        @DrawableRes
        public static final int drawableRes3252 = 3252;

        @DrawableRes
        public static final int drawableRes3255 = 3255;

        @DrawableRes
        public static final int drawableRes3258 = 3258;

        @DrawableRes
        public static final int drawableRes3261 = 3261;

        @DrawableRes
        public static final int drawableRes3263 = 3263;

        @DrawableRes
        public static final int drawableRes3264 = 3264;

        @DrawableRes
        public static final int drawableRes3265 = 3265;

        @DrawableRes
        public static final int drawableRes3266 = 3266;

        @DrawableRes
        public static final int drawableRes3267 = 3267;

        @DrawableRes
        public static final int drawableRes3272 = 3272;

        @DrawableRes
        public static final int drawableRes3274 = 3274;

        @DrawableRes
        public static final int drawableRes3275 = 3275;

        @DrawableRes
        public static final int drawableRes3276 = 3276;

        @DrawableRes
        public static final int drawableRes3279 = 3279;

        @DrawableRes
        public static final int drawableRes3280 = 3280;

        @DrawableRes
        public static final int drawableRes3281 = 3281;

        @DrawableRes
        public static final int drawableRes3284 = 3284;

        @DrawableRes
        public static final int drawableRes3285 = 3285;

        @DrawableRes
        public static final int drawableRes3288 = 3288;

        @DrawableRes
        public static final int drawableRes3290 = 3290;

        @DrawableRes
        public static final int drawableRes3291 = 3291;

        @DrawableRes
        public static final int drawableRes3293 = 3293;

        @DrawableRes
        public static final int drawableRes3294 = 3294;

        @DrawableRes
        public static final int drawableRes3295 = 3295;

        @DrawableRes
        public static final int drawableRes3300 = 3300;

        @DrawableRes
        public static final int drawableRes3303 = 3303;

        @DrawableRes
        public static final int drawableRes3306 = 3306;

        @DrawableRes
        public static final int drawableRes3308 = 3308;

        @DrawableRes
        public static final int drawableRes3311 = 3311;

        @DrawableRes
        public static final int drawableRes3312 = 3312;

        @DrawableRes
        public static final int drawableRes3313 = 3313;

        @DrawableRes
        public static final int drawableRes3314 = 3314;

        @DrawableRes
        public static final int drawableRes3315 = 3315;

        @DrawableRes
        public static final int drawableRes3316 = 3316;

        @DrawableRes
        public static final int drawableRes3317 = 3317;

        @DrawableRes
        public static final int drawableRes3318 = 3318;

        @DrawableRes
        public static final int drawableRes3319 = 3319;

        @DrawableRes
        public static final int drawableRes3320 = 3320;

        @DrawableRes
        public static final int drawableRes3321 = 3321;

        /**
         * The values jump from 3321 to 3330 here, the largest gap among the drawable ids. As with
         * the other gaps, no code in this class relies on neighbouring numbers.
         */
        @DrawableRes
        public static final int drawableRes3330 = 3330;

        @DrawableRes
        public static final int drawableRes3332 = 3332;

        @DrawableRes
        public static final int drawableRes3333 = 3333;

        @DrawableRes
        public static final int drawableRes3335 = 3335;

        @DrawableRes
        public static final int drawableRes3336 = 3336;

        @DrawableRes
        public static final int drawableRes3337 = 3337;

        @DrawableRes
        public static final int drawableRes3339 = 3339;

        @DrawableRes
        public static final int drawableRes3343 = 3343;

        @DrawableRes
        public static final int drawableRes3344 = 3344;

        @DrawableRes
        public static final int drawableRes3347 = 3347;

        @DrawableRes
        public static final int drawableRes3349 = 3349;

        @DrawableRes
        public static final int drawableRes3351 = 3351;

        @DrawableRes
        public static final int drawableRes3353 = 3353;

        @DrawableRes
        public static final int drawableRes3354 = 3354;

        @DrawableRes
        public static final int drawableRes3355 = 3355;

        @DrawableRes
        public static final int drawableRes3356 = 3356;

        @DrawableRes
        public static final int drawableRes3357 = 3357;

        @DrawableRes
        public static final int drawableRes3358 = 3358;

        @DrawableRes
        public static final int drawableRes3359 = 3359;

        @DrawableRes
        public static final int drawableRes3360 = 3360;

        @DrawableRes
        public static final int drawableRes3361 = 3361;

        @DrawableRes
        public static final int drawableRes3363 = 3363;

        @DrawableRes
        public static final int drawableRes3364 = 3364;

        @DrawableRes
        public static final int drawableRes3368 = 3368;

        @DrawableRes
        public static final int drawableRes3369 = 3369;

        @DrawableRes
        public static final int drawableRes3371 = 3371;

        @DrawableRes
        public static final int drawableRes3372 = 3372;

        @DrawableRes
        public static final int drawableRes3373 = 3373;

        @DrawableRes
        public static final int drawableRes3374 = 3374;

        @DrawableRes
        public static final int drawableRes3376 = 3376;

        /**
         * This is the last and highest drawable id, 3377. Every drawable value in this class lies
         * between 2928 and 3377. None falls in the 1510 to 2897 range used by the dimension
         * constants below, so no number appears in both nested classes.
         */
        @DrawableRes
        public static final int drawableRes3377 = 3377;
    }

    /**
     * Holds dimension resource id references.
     */
    public static final class Dimen {

        @DimenRes
        public static final int dimen1510 = 1510;

        /**
         * Dimension constants also run in strictly ascending order without repeats. Their gaps are
         * much wider than among the drawable ids, for example 1510, then 1547, then 1551. A new
         * constant belongs at its sorted position.
         */
        @DimenRes
        public static final int dimenRes1547 = 1547;

        @DimenRes
        public static final int dimenRes1551 = 1551;

        @DimenRes
        public static final int dimenRes1583 = 1583;

        @DimenRes
        public static final int dimenRes1637 = 1637;

        @DimenRes
        public static final int dimenRes1662 = 1662;

        @DimenRes
        public static final int dimenRes1690 = 1690;

        @DimenRes
        public static final int dimenRes1714 = 1714;

        @DimenRes
        public static final int dimenRes1746 = 1746;

        @DimenRes
        public static final int dimenRes1794 = 1794;

        @DimenRes
        public static final int dimenRes1835 = 1835;

        @DimenRes
        public static final int dimenRes1850 = 1850;

        @DimenRes
        public static final int dimenRes1957 = 1957;

        @DimenRes
        public static final int dimenRes1975 = 1975;

        @DimenRes
        public static final int dimenRes1994 = 1994;

        @DimenRes
        public static final int dimenRes2023 = 2023;

        @DimenRes
        public static final int dimenRes2066 = 2066;

        @DimenRes
        public static final int dimenRes2107 = 2107;

        @DimenRes
        public static final int dimenRes2141 = 2141;

        /**
         * The values 2145 and 2146 are adjacent, as are 2152 and 2153 further down. Adjacent
         * values are still separate ids, and each name must keep its own number.
         */
        @DimenRes
        public static final int dimenRes2145 = 2145;

        @DimenRes
        public static final int dimenRes2146 = 2146;

        @DimenRes
        public static final int dimenRes2152 = 2152;

        @DimenRes
        public static final int dimenRes2153 = 2153;

        @DimenRes
        public static final int dimenRes2157 = 2157;

        @DimenRes
        public static final int dimenRes2163 = 2163;

        @DimenRes
        public static final int dimenRes2175 = 2175;

        @DimenRes
        public static final int dimenRes2209 = 2209;

        @DimenRes
        public static final int dimenRes2258 = 2258;

        @DimenRes
        public static final int dimenRes2260 = 2260;

        @DimenRes
        public static final int dimenRes2291 = 2291;

        @DimenRes
        public static final int dimenRes2300 = 2300;

        @DimenRes
        public static final int dimenRes2318 = 2318;

        @DimenRes
        public static final int dimenRes2320 = 2320;

        @DimenRes
        public static final int dimenRes2323 = 2323;

        @DimenRes
        public static final int dimenRes2329 = 2329;

        @DimenRes
        public static final int dimenRes2356 = 2356;

        @DimenRes
        public static final int dimenRes2392 = 2392;

        @DimenRes
        public static final int dimenRes2442 = 2442;

        @DimenRes
        public static final int dimenRes2454 = 2454;

        @DimenRes
        public static final int dimenRes2470 = 2470;

        @DimenRes
        public static final int dimenRes2493 = 2493;

        @DimenRes
        public static final int dimenRes2499 = 2499;

        @DimenRes
        public static final int dimenRes2539 = 2539;

        @DimenRes
        public static final int dimenRes2555 = 2555;

        @DimenRes
        public static final int dimenRes2571 = 2571;

        @DimenRes
        public static final int dimenRes2586 = 2586;

        @DimenRes
        public static final int dimenRes2593 = 2593;

        @DimenRes
        public static final int dimenRes2638 = 2638;

        @DimenRes
        public static final int dimenRes2661 = 2661;

        @DimenRes
        public static final int dimenRes2708 = 2708;

        @DimenRes
        public static final int dimenRes2723 = 2723;

        @DimenRes
        public static final int dimenRes2736 = 2736;

        @DimenRes
        public static final int dimenRes2746 = 2746;

        @DimenRes
        public static final int dimenRes2785 = 2785;

        @DimenRes
        public static final int dimenRes2795 = 2795;

        /**
         * The values 2795 and 2796 are adjacent, so neither of these two constants can be shifted
         * by one without colliding with the other.
         */
        @DimenRes
        public static final int dimenRes2796 = 2796;

        @DimenRes
        public static final int dimenRes2801 = 2801;

        @DimenRes
        public static final int dimenRes2853 = 2853;

        @DimenRes
        public static final int dimenRes2893 = 2893;

        /**
         * This is the highest dimension id, 2897, which is still below the lowest drawable id of
         * 2928. Any new dimension value above 2927 would fall inside the range already used by the
         * drawable constants. Before adding one, check that it does not equal an existing drawable
         * value.
         */
        @DimenRes
        public static final int dimenRes2897 = 2897;

    /**
     * Callers refer to these as ResourceIds2.Dimen.NAME. The nested class has no methods, so
     * adding or removing a field changes nothing else here. Removing a field breaks every caller
     * that still names it.
     */
        /**
         * DimenRes lets Android lint flag these ints if they are passed where another resource
         * kind is expected, such as a string or color id. It does not check at run time that a
         * dimension with this id exists. It also does not stop two fields sharing a number.
         */
        @DimenRes
        public static final int dimen2794 = 2794;
        @DimenRes
        public static final int DIMEN_1801 = 1801;
        @DimenRes
        public static final int DIMEN_2413 = 2413;
        @DimenRes
        public static final int DIMEN_2463 = 2463;
        /**
         * DIMEN_2793 and dimen2794 sit next to each other and differ by one, but nothing ties them
         * together. Changing either value leaves the other alone.
         */
        @DimenRes
        public static final int DIMEN_2793 = 2793;
        @DimenRes
        public static final int DIMEN_2551 = 2551;
        @DimenRes
        public static final int DIMEN_2867 = 2867;
        @DimenRes
        public static final int DIMEN_1903 = 1903;
        /**
         * The fields are not in numeric order. For example, 2162 follows 1510 and 1825 follows
         * 2162. Code that scans or binary-searches these values cannot depend on where a field is
         * declared.
         */
        @DimenRes
        public static final int DIMEN_2162 = 2162;
        @DimenRes
        public static final int DIMEN_1825 = 1825;
        @DimenRes
        public static final int DIMEN_2134 = 2134;
        @DimenRes
        public static final int DIMEN_2832 = 2832;
        @DimenRes
        public static final int DIMEN_1977 = 1977;
        @DimenRes
        public static final int DIMEN_2130 = 2130;
        @DimenRes
        public static final int DIMEN_2430 = 2430;
        @DimenRes
        public static final int DIMEN_2847 = 2847;
        @DimenRes
        public static final int DIMEN_2516 = 2516;
        @DimenRes
        public static final int DIMEN_1574 = 1574;
        @DimenRes
        public static final int DIMEN_2816 = 2816;
        @DimenRes
        public static final int DIMEN_1756 = 1756;
        @DimenRes
        public static final int DIMEN_2096 = 2096;
        @DimenRes
        public static final int DIMEN_2849 = 2849;
        @DimenRes
        public static final int DIMEN_2388 = 2388;
        @DimenRes
        public static final int DIMEN_2106 = 2106;
        @DimenRes
        public static final int DIMEN_1616 = 1616;
        @DimenRes
        public static final int DIMEN_1615 = 1615;
        @DimenRes
        public static final int DIMEN_2490 = 2490;
        @DimenRes
        public static final int DIMEN_1945 = 1945;
        @DimenRes
        public static final int DIMEN_1579 = 1579;
        @DimenRes
        public static final int DIMEN_2340 = 2340;
        @DimenRes
        public static final int DIMEN_1832 = 1832;
        @DimenRes
        public static final int DIMEN_2002 = 2002;
        @DimenRes
        public static final int DIMEN_2648 = 2648;
        @DimenRes
        public static final int DIMEN_1554 = 1554;
        @DimenRes
        public static final int DIMEN_2013 = 2013;
        @DimenRes
        public static final int DIMEN_2433 = 2433;
        @DimenRes
        public static final int DIMEN_1732 = 1732;
        @DimenRes
        public static final int DIMEN_2351 = 2351;
        @DimenRes
        public static final int DIMEN_2078 = 2078;
        @DimenRes
        public static final int DIMEN_2124 = 2124;
        @DimenRes
        public static final int DIMEN_2566 = 2566;
        @DimenRes
        public static final int DIMEN_2325 = 2325;
        @DimenRes
        public static final int DIMEN_1581 = 1581;
        @DimenRes
        public static final int DIMEN_2783 = 2783;
        @DimenRes
        public static final int DIMEN_1949 = 1949;
        @DimenRes
        public static final int DIMEN_1539 = 1539;
        @DimenRes
        public static final int DIMEN_1751 = 1751;
        @DimenRes
        public static final int DIMEN_1703 = 1703;
        @DimenRes
        public static final int DIMEN_2324 = 2324;
        @DimenRes
        public static final int DIMEN_2262 = 2262;
        @DimenRes
        public static final int DIMEN_2622 = 2622;
        @DimenRes
        public static final int DIMEN_2149 = 2149;
        @DimenRes
        public static final int DIMEN_1944 = 1944;
        @DimenRes
        public static final int DIMEN_1546 = 1546;
        @DimenRes
        public static final int DIMEN_2579 = 2579;
        @DimenRes
        public static final int DIMEN_2017 = 2017;
        @DimenRes
        public static final int DIMEN_2035 = 2035;
        @DimenRes
        public static final int DIMEN_2065 = 2065;
        @DimenRes
        public static final int DIMEN_1537 = 1537;
        @DimenRes
        public static final int DIMEN_2349 = 2349;
        @DimenRes
        public static final int DIMEN_1729 = 1729;
        @DimenRes
        public static final int DIMEN_2744 = 2744;
        @DimenRes
        public static final int DIMEN_1814 = 1814;
        @DimenRes
        public static final int DIMEN_2306 = 2306;
        @DimenRes
        public static final int DIMEN_2206 = 2206;
        @DimenRes
        public static final int DIMEN_2069 = 2069;
        @DimenRes
        public static final int DIMEN_1529 = 1529;
        @DimenRes
        public static final int DIMEN_2058 = 2058;
        @DimenRes
        public static final int DIMEN_1596 = 1596;
        @DimenRes
        public static final int DIMEN_2628 = 2628;
        @DimenRes
        public static final int DIMEN_1871 = 1871;
        @DimenRes
        public static final int DIMEN_1875 = 1875;
        @DimenRes
        public static final int DIMEN_2830 = 2830;
        @DimenRes
        public static final int DIMEN_1609 = 1609;
        @DimenRes
        public static final int DIMEN_1707 = 1707;
        @DimenRes
        public static final int DIMEN_2020 = 2020;
        @DimenRes
        public static final int DIMEN_1973 = 1973;
        @DimenRes
        public static final int DIMEN_2534 = 2534;
        @DimenRes
        public static final int DIMEN_1913 = 1913;
        @DimenRes
        public static final int DIMEN_2922 = 2922;
        @DimenRes
        public static final int DIMEN_1972 = 1972;
        @DimenRes
        public static final int DIMEN_1820 = 1820;
        @DimenRes
        public static final int DIMEN_1744 = 1744;
        @DimenRes
        public static final int DIMEN_2610 = 2610;
        @DimenRes
        public static final int DIMEN_2626 = 2626;
        @DimenRes
        public static final int DIMEN_2782 = 2782;
        @DimenRes
        public static final int DIMEN_1865 = 1865;
        @DimenRes
        public static final int DIMEN_2632 = 2632;
        @DimenRes
        public static final int DIMEN_2540 = 2540;
        @DimenRes
        public static final int DIMEN_2425 = 2425;
        @DimenRes
        public static final int DIMEN_2810 = 2810;
        @DimenRes
        public static final int DIMEN_2310 = 2310;
        @DimenRes
        public static final int DIMEN_1670 = 1670;
        @DimenRes
        public static final int DIMEN_1884 = 1884;
        @DimenRes
        public static final int DIMEN_1919 = 1919;
        @DimenRes
        public static final int DIMEN_2543 = 2543;
        @DimenRes
        public static final int DIMEN_2362 = 2362;
        @DimenRes
        public static final int DIMEN_2226 = 2226;
        @DimenRes
        public static final int DIMEN_2133 = 2133;
        @DimenRes
        public static final int DIMEN_2375 = 2375;
        @DimenRes
        public static final int DIMEN_2334 = 2334;
        @DimenRes
        public static final int DIMEN_1600 = 1600;
        @DimenRes
        public static final int DIMEN_2252 = 2252;
        @DimenRes
        public static final int DIMEN_2578 = 2578;
        @DimenRes
        public static final int DIMEN_1692 = 1692;
        @DimenRes
        public static final int DIMEN_2507 = 2507;
        @DimenRes
        public static final int DIMEN_1808 = 1808;
        @DimenRes
        public static final int DIMEN_1522 = 1522;
        @DimenRes
        public static final int DIMEN_2608 = 2608;
        @DimenRes
        public static final int DIMEN_1717 = 1717;
        @DimenRes
        public static final int DIMEN_2658 = 2658;
        @DimenRes
        public static final int DIMEN_2336 = 2336;
        @DimenRes
        public static final int DIMEN_1849 = 1849;
        @DimenRes
        public static final int DIMEN_2510 = 2510;
        @DimenRes
        public static final int DIMEN_1902 = 1902;
        @DimenRes
        public static final int DIMEN_2575 = 2575;
        @DimenRes
        public static final int DIMEN_2811 = 2811;
        @DimenRes
        public static final int DIMEN_1711 = 1711;
        @DimenRes
        public static final int DIMEN_1552 = 1552;
        @DimenRes
        public static final int DIMEN_1862 = 1862;
        @DimenRes
        public static final int DIMEN_2537 = 2537;
        @DimenRes
        public static final int DIMEN_1999 = 1999;
        @DimenRes
        public static final int DIMEN_2791 = 2791;
        @DimenRes
        public static final int DIMEN_2635 = 2635;
        @DimenRes
        public static final int DIMEN_2138 = 2138;
        @DimenRes
        public static final int DIMEN_1668 = 1668;
        @DimenRes
        public static final int DIMEN_1654 = 1654;
        @DimenRes
        public static final int DIMEN_2166 = 2166;
        @DimenRes
        public static final int DIMEN_2521 = 2521;
        @DimenRes
        public static final int DIMEN_2121 = 2121;
        @DimenRes
        public static final int DIMEN_2749 = 2749;
        @DimenRes
        public static final int DIMEN_1667 = 1667;
        @DimenRes
        public static final int DIMEN_2350 = 2350;
        @DimenRes
        public static final int DIMEN_2709 = 2709;
        @DimenRes
        public static final int DIMEN_1724 = 1724;
        @DimenRes
        public static final int DIMEN_2082 = 2082;
        @DimenRes
        public static final int DIMEN_2651 = 2651;
        @DimenRes
        public static final int DIMEN_2721 = 2721;
        @DimenRes
        public static final int DIMEN_2546 = 2546;
        @DimenRes
        public static final int DIMEN_2606 = 2606;
        @DimenRes
        public static final int DIMEN_1518 = 1518;
        @DimenRes
        public static final int DIMEN_2024 = 2024;
        @DimenRes
        public static final int DIMEN_2439 = 2439;
        @DimenRes
        public static final int DIMEN_1674 = 1674;
        @DimenRes
        public static final int DIMEN_2716 = 2716;
        @DimenRes
        public static final int DIMEN_2070 = 2070;
        @DimenRes
        public static final int DIMEN_1678 = 1678;
        @DimenRes
        public static final int DIMEN_2264 = 2264;
        @DimenRes
        public static final int DIMEN_1563 = 1563;
        @DimenRes
        public static final int DIMEN_2529 = 2529;
        @DimenRes
        public static final int DIMEN_1622 = 1622;
        @DimenRes
        public static final int DIMEN_2600 = 2600;
        @DimenRes
        public static final int DIMEN_2393 = 2393;
        @DimenRes
        public static final int DIMEN_2379 = 2379;
        @DimenRes
        public static final int DIMEN_1983 = 1983;
        @DimenRes
        public static final int DIMEN_2474 = 2474;
        @DimenRes
        public static final int DIMEN_2908 = 2908;
        @DimenRes
        public static final int DIMEN_1740 = 1740;
        @DimenRes
        public static final int DIMEN_2015 = 2015;
        @DimenRes
        public static final int DIMEN_1519 = 1519;
        @DimenRes
        public static final int DIMEN_1848 = 1848;
        @DimenRes
        public static final int DIMEN_1659 = 1659;
        @DimenRes
        public static final int DIMEN_2284 = 2284;
        @DimenRes
        public static final int DIMEN_1987 = 1987;
        @DimenRes
        public static final int DIMEN_2215 = 2215;
        @DimenRes
        public static final int DIMEN_2126 = 2126;
        @DimenRes
        public static final int DIMEN_2042 = 2042;
        @DimenRes
        public static final int DIMEN_2301 = 2301;
        @DimenRes
        public static final int DIMEN_2643 = 2643;
        @DimenRes
        public static final int DIMEN_1543 = 1543;
        @DimenRes
        public static final int DIMEN_2383 = 2383;
        @DimenRes
        public static final int DIMEN_2629 = 2629;
        @DimenRes
        public static final int DIMEN_1830 = 1830;
        @DimenRes
        public static final int DIMEN_1640 = 1640;
        @DimenRes
        public static final int DIMEN_2609 = 2609;
        @DimenRes
        public static final int DIMEN_2726 = 2726;
        @DimenRes
        public static final int DIMEN_2669 = 2669;
        @DimenRes
        public static final int DIMEN_2117 = 2117;
        @DimenRes
        public static final int DIMEN_2330 = 2330;
        @DimenRes
        public static final int DIMEN_1635 = 1635;
        @DimenRes
        public static final int DIMEN_1804 = 1804;
        @DimenRes
        public static final int DIMEN_2037 = 2037;
        @DimenRes
        public static final int DIMEN_1750 = 1750;
        @DimenRes
        public static final int DIMEN_2659 = 2659;
        @DimenRes
        public static final int DIMEN_1841 = 1841;
        @DimenRes
        public static final int DIMEN_2108 = 2108;
        @DimenRes
        public static final int DIMEN_1964 = 1964;
        @DimenRes
        public static final int DIMEN_2859 = 2859;
        @DimenRes
        public static final int DIMEN_1682 = 1682;
        @DimenRes
        public static final int DIMEN_2828 = 2828;
        @DimenRes
        public static final int DIMEN_2878 = 2878;
        @DimenRes
        public static final int DIMEN_2438 = 2438;
        @DimenRes
        public static final int DIMEN_1771 = 1771;
        @DimenRes
        public static final int DIMEN_2757 = 2757;
        @DimenRes
        public static final int DIMEN_2919 = 2919;
        @DimenRes
        public static final int DIMEN_1985 = 1985;
        @DimenRes
        public static final int DIMEN_2495 = 2495;
        @DimenRes
        public static final int DIMEN_1888 = 1888;
        @DimenRes
        public static final int DIMEN_2481 = 2481;
        @DimenRes
        public static final int DIMEN_1548 = 1548;
        @DimenRes
        public static final int DIMEN_2361 = 2361;
        @DimenRes
        public static final int DIMEN_2854 = 2854;
        @DimenRes
        public static final int DIMEN_2468 = 2468;
        @DimenRes
        public static final int DIMEN_2789 = 2789;
        /**
         * The suffix matches the value here too: DIMEN_2048 holds 2048. If you change the value
         * and not the name, the two no longer match, and a reader who trusts the name will get the
         * wrong id.
         */
        @DimenRes
        public static final int DIMEN_2048 = 2048;
        @DimenRes
        public static final int DIMEN_2131 = 2131;
        @DimenRes
        public static final int DIMEN_1681 = 1681;
        @DimenRes
        public static final int DIMEN_2281 = 2281;
        @DimenRes
        public static final int DIMEN_1917 = 1917;
        @DimenRes
        public static final int DIMEN_2271 = 2271;
        @DimenRes
        public static final int DIMEN_1728 = 1728;
        @DimenRes
        public static final int DIMEN_2720 = 2720;
        @DimenRes
        public static final int DIMEN_2140 = 2140;
        @DimenRes
        public static final int DIMEN_2080 = 2080;
        @DimenRes
        public static final int DIMEN_1813 = 1813;
        @DimenRes
        public static final int DIMEN_1741 = 1741;
        @DimenRes
        public static final int DIMEN_2123 = 2123;
        @DimenRes
        public static final int DIMEN_2049 = 2049;
        @DimenRes
        public static final int DIMEN_1697 = 1697;
        @DimenRes
        public static final int DIMEN_1706 = 1706;
        @DimenRes
        public static final int DIMEN_2688 = 2688;
        @DimenRes
        public static final int DIMEN_1666 = 1666;
        @DimenRes
        public static final int DIMEN_1599 = 1599;
        @DimenRes
        public static final int DIMEN_2837 = 2837;
        @DimenRes
        public static final int DIMEN_1749 = 1749;
        @DimenRes
        public static final int DIMEN_1931 = 1931;
        @DimenRes
        public static final int DIMEN_2623 = 2623;
        @DimenRes
        public static final int DIMEN_1836 = 1836;
        @DimenRes
        public static final int DIMEN_1768 = 1768;
        @DimenRes
        public static final int DIMEN_1739 = 1739;
        @DimenRes
        public static final int DIMEN_2464 = 2464;
        @DimenRes
        public static final int DIMEN_2386 = 2386;
        @DimenRes
        public static final int DIMEN_1610 = 1610;
        @DimenRes
        public static final int DIMEN_2044 = 2044;
        @DimenRes
        public static final int DIMEN_2864 = 2864;
        @DimenRes
        public static final int DIMEN_2845 = 2845;
        @DimenRes
        public static final int DIMEN_2059 = 2059;
        @DimenRes
        public static final int DIMEN_1773 = 1773;
        @DimenRes
        public static final int DIMEN_1878 = 1878;
        @DimenRes
        public static final int DIMEN_2279 = 2279;
        @DimenRes
        public static final int DIMEN_2230 = 2230;
        @DimenRes
        public static final int DIMEN_1621 = 1621;
        @DimenRes
        public static final int DIMEN_2370 = 2370;
        @DimenRes
        public static final int DIMEN_2089 = 2089;
        @DimenRes
        public static final int DIMEN_1920 = 1920;
        @DimenRes
        public static final int DIMEN_2784 = 2784;
        @DimenRes
        public static final int DIMEN_2839 = 2839;
        @DimenRes
        public static final int DIMEN_1889 = 1889;
        @DimenRes
        public static final int DIMEN_2411 = 2411;
        @DimenRes
        public static final int DIMEN_2813 = 2813;
        @DimenRes
        public static final int DIMEN_2028 = 2028;
        @DimenRes
        public static final int DIMEN_1886 = 1886;
        @DimenRes
        public static final int DIMEN_2477 = 2477;
        @DimenRes
        public static final int DIMEN_2866 = 2866;
        @DimenRes
        public static final int DIMEN_1883 = 1883;
        @DimenRes
        public static final int DIMEN_1755 = 1755;
        @DimenRes
        public static final int DIMEN_1852 = 1852;
        @DimenRes
        public static final int DIMEN_2261 = 2261;
        @DimenRes
        public static final int DIMEN_2219 = 2219;
        @DimenRes
        public static final int DIMEN_2105 = 2105;
        @DimenRes
        public static final int DIMEN_2823 = 2823;
        @DimenRes
        public static final int DIMEN_2381 = 2381;
        @DimenRes
        public static final int DIMEN_1700 = 1700;
        @DimenRes
        public static final int DIMEN_2368 = 2368;
        @DimenRes
        public static final int DIMEN_1812 = 1812;
        @DimenRes
        public static final int DIMEN_2029 = 2029;
        @DimenRes
        public static final int DIMEN_2010 = 2010;
        @DimenRes
        public static final int DIMEN_1718 = 1718;
        @DimenRes
        public static final int DIMEN_1723 = 1723;
        @DimenRes
        public static final int DIMEN_2099 = 2099;
        @DimenRes
        public static final int DIMEN_2311 = 2311;
        @DimenRes
        public static final int DIMEN_2188 = 2188;
        @DimenRes
        public static final int DIMEN_1627 = 1627;
        @DimenRes
        public static final int DIMEN_2374 = 2374;
        @DimenRes
        public static final int DIMEN_2776 = 2776;
        @DimenRes
        public static final int DIMEN_2128 = 2128;
        @DimenRes
        public static final int DIMEN_2282 = 2282;
        @DimenRes
        public static final int DIMEN_1754 = 1754;
        @DimenRes
        public static final int DIMEN_2831 = 2831;
        @DimenRes
        public static final int DIMEN_2112 = 2112;
        @DimenRes
        public static final int DIMEN_2815 = 2815;
        @DimenRes
        public static final int DIMEN_1992 = 1992;
        @DimenRes
        public static final int DIMEN_2027 = 2027;
        @DimenRes
        public static final int DIMEN_2506 = 2506;
        @DimenRes
        public static final int DIMEN_2545 = 2545;
        @DimenRes
        public static final int DIMEN_1984 = 1984;
        @DimenRes
        public static final int DIMEN_2487 = 2487;
        @DimenRes
        public static final int DIMEN_2253 = 2253;
        @DimenRes
        public static final int DIMEN_1549 = 1549;
        @DimenRes
        public static final int DIMEN_2852 = 2852;
        @DimenRes
        public static final int DIMEN_2071 = 2071;
        @DimenRes
        public static final int DIMEN_2649 = 2649;
        @DimenRes
        public static final int DIMEN_2594 = 2594;
        @DimenRes
        public static final int DIMEN_2906 = 2906;
        @DimenRes
        public static final int DIMEN_1839 = 1839;
        @DimenRes
        public static final int DIMEN_1838 = 1838;
        @DimenRes
        public static final int DIMEN_2338 = 2338;
        @DimenRes
        public static final int DIMEN_1638 = 1638;
        @DimenRes
        public static final int DIMEN_2488 = 2488;
        @DimenRes
        public static final int DIMEN_1816 = 1816;
        @DimenRes
        public static final int DIMEN_2697 = 2697;
        @DimenRes
        public static final int DIMEN_1763 = 1763;
        @DimenRes
        public static final int DIMEN_2514 = 2514;
        @DimenRes
        public static final int DIMEN_1819 = 1819;
        @DimenRes
        public static final int DIMEN_1569 = 1569;
        @DimenRes
        public static final int DIMEN_1777 = 1777;
        @DimenRes
        public static final int DIMEN_2186 = 2186;
        @DimenRes
        public static final int DIMEN_1513 = 1513;
        @DimenRes
        public static final int DIMEN_2657 = 2657;
        @DimenRes
        public static final int DIMEN_1866 = 1866;
        @DimenRes
        public static final int DIMEN_2285 = 2285;
        @DimenRes
        public static final int DIMEN_2896 = 2896;
        @DimenRes
        public static final int DIMEN_2245 = 2245;
        @DimenRes
        public static final int DIMEN_1995 = 1995;
        @DimenRes
        public static final int DIMEN_2387 = 2387;
        @DimenRes
        public static final int DIMEN_1799 = 1799;
        @DimenRes
        public static final int DIMEN_1530 = 1530;
        @DimenRes
        public static final int DIMEN_1907 = 1907;
        @DimenRes
        public static final int DIMEN_2779 = 2779;
        @DimenRes
        public static final int DIMEN_1881 = 1881;
        @DimenRes
        public static final int DIMEN_2592 = 2592;
        @DimenRes
        public static final int DIMEN_2618 = 2618;
        @DimenRes
        public static final int DIMEN_2429 = 2429;
        @DimenRes
        public static final int DIMEN_2459 = 2459;
        @DimenRes
        public static final int DIMEN_2094 = 2094;
        @DimenRes
        public static final int DIMEN_1921 = 1921;
        @DimenRes
        public static final int DIMEN_1582 = 1582;
        @DimenRes
        public static final int DIMEN_2715 = 2715;
        @DimenRes
        public static final int DIMEN_2104 = 2104;
        @DimenRes
        public static final int DIMEN_1580 = 1580;
        @DimenRes
        public static final int DIMEN_2766 = 2766;
        @DimenRes
        public static final int DIMEN_1767 = 1767;
        /**
         * This is the last field of Dimen. A new constant can go anywhere in the class, because
         * position has no meaning. It needs the DimenRes annotation above it to get the same lint
         * check as the others.
         */
        @DimenRes
        public static final int DIMEN_1979 = 1979;

    /**
     * Holds int IDs for dimension resources. Each field is a static final int with a literal
     * initializer, so it is a compile-time constant: javac copies the number into every class that
     * reads it. After changing a value, recompile every user, or it keeps the old number. Because
     * they are constants, these fields can also be used as switch case labels. Turning any of them
     * into a runtime-computed value would break such uses. Declaration order carries no meaning,
     * since code reads the fields by name.
     */


        @DimenRes
        public static final int dimen2367 = 2367;

        @DimenRes
        public static final int dimen1525 = 1525;

        @DimenRes
        public static final int dimen2865 = 2865;

        @DimenRes
        public static final int dimen2671 = 2671;

        @DimenRes
        public static final int dimen2218 = 2218;

        @DimenRes
        public static final int dimen2056 = 2056;

        @DimenRes
        public static final int dimen2077 = 2077;

        @DimenRes
        public static final int dimen2399 = 2399;

        @DimenRes
        public static final int dimen1961 = 1961;

        @DimenRes
        public static final int dimen2601 = 2601;

        @DimenRes
        public static final int dimen1594 = 1594;

        @DimenRes
        public static final int dimen2526 = 2526;

        @DimenRes
        public static final int dimen2084 = 2084;

        @DimenRes
        public static final int dimen1531 = 1531;

        @DimenRes
        public static final int dimen2267 = 2267;

        @DimenRes
        public static final int dimen2800 = 2800;

        @DimenRes
        public static final int dimen1766 = 1766;

        @DimenRes
        public static final int dimen2685 = 2685;

        @DimenRes
        public static final int dimen1520 = 1520;

        @DimenRes
        public static final int dimen2378 = 2378;

        @DimenRes
        public static final int dimen1842 = 1842;

        @DimenRes
        public static final int dimen2725 = 2725;

        @DimenRes
        public static final int dimen2838 = 2838;

        @DimenRes
        public static final int dimen2200 = 2200;

        @DimenRes
        public static final int dimen2788 = 2788;

        @DimenRes
        public static final int dimen2169 = 2169;

        @DimenRes
        public static final int dimen1555 = 1555;

        @DimenRes
        public static final int dimen2718 = 2718;

        @DimenRes
        public static final int dimen2321 = 2321;

        @DimenRes
        public static final int dimen1651 = 1651;

        @DimenRes
        public static final int dimen2734 = 2734;

        @DimenRes
        public static final int dimen2731 = 2731;

        @DimenRes
        public static final int dimen2640 = 2640;

        @DimenRes
        public static final int dimen2266 = 2266;

        @DimenRes
        public static final int dimen1683 = 1683;

        @DimenRes
        public static final int dimen2031 = 2031;

        @DimenRes
        public static final int dimen2302 = 2302;

        @DimenRes
        public static final int dimen2520 = 2520;

        @DimenRes
        public static final int dimen2759 = 2759;

        @DimenRes
        public static final int dimen2007 = 2007;

        @DimenRes
        public static final int dimen2427 = 2427;

        @DimenRes
        public static final int dimen1898 = 1898;

        @DimenRes
        public static final int dimen1989 = 1989;

        @DimenRes
        public static final int dimen1572 = 1572;

        @DimenRes
        public static final int dimen1540 = 1540;

        @DimenRes
        public static final int dimen2717 = 2717;

        @DimenRes
        public static final int dimen1997 = 1997;

        @DimenRes
        public static final int dimen2189 = 2189;

        @DimenRes
        public static final int dimen2781 = 2781;

        @DimenRes
        public static final int dimen2909 = 2909;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen2180 = 2180;

        @DimenRes
        public static final int dimen2892 = 2892;

        @DimenRes
        public static final int dimen1926 = 1926;

        @DimenRes
        public static final int dimen1606 = 1606;

        @DimenRes
        public static final int dimen1680 = 1680;

        @DimenRes
        public static final int dimen2910 = 2910;

        @DimenRes
        public static final int dimen1980 = 1980;

        @DimenRes
        public static final int dimen1834 = 1834;

        @DimenRes
        public static final int dimen2158 = 2158;

        @DimenRes
        public static final int dimen1936 = 1936;

        @DimenRes
        public static final int dimen1705 = 1705;

        @DimenRes
        public static final int dimen2689 = 2689;

        @DimenRes
        public static final int dimen2840 = 2840;

        @DimenRes
        public static final int dimen1625 = 1625;

        @DimenRes
        public static final int dimen2871 = 2871;

        @DimenRes
        public static final int dimen2353 = 2353;

        @DimenRes
        public static final int dimen2176 = 2176;

        @DimenRes
        public static final int dimen2699 = 2699;

        @DimenRes
        public static final int dimen1508 = 1508;

        @DimenRes
        public static final int dimen2195 = 2195;

        @DimenRes
        public static final int dimen1630 = 1630;

        @DimenRes
        public static final int dimen1535 = 1535;

        @DimenRes
        public static final int dimen2750 = 2750;

        @DimenRes
        public static final int dimen1855 = 1855;

        @DimenRes
        public static final int dimen1778 = 1778;

        @DimenRes
        public static final int dimen2199 = 2199;

        @DimenRes
        public static final int dimen2405 = 2405;

        @DimenRes
        public static final int dimen1822 = 1822;

        @DimenRes
        public static final int dimen1567 = 1567;

        @DimenRes
        public static final int dimen1634 = 1634;

        @DimenRes
        public static final int dimen1747 = 1747;

        @DimenRes
        public static final int dimen2213 = 2213;

        @DimenRes
        public static final int dimen1669 = 1669;

        @DimenRes
        public static final int dimen1970 = 1970;

        @DimenRes
        public static final int dimen2644 = 2644;

        @DimenRes
        public static final int dimen2681 = 2681;

        @DimenRes
        public static final int dimen2588 = 2588;

        @DimenRes
        public static final int dimen2001 = 2001;

        @DimenRes
        public static final int dimen1577 = 1577;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen2478 = 2478;

        @DimenRes
        public static final int dimen2205 = 2205;

        @DimenRes
        public static final int dimen2502 = 2502;

        @DimenRes
        public static final int dimen2397 = 2397;

        @DimenRes
        public static final int dimen2691 = 2691;

        @DimenRes
        public static final int dimen2332 = 2332;

        @DimenRes
        public static final int dimen2763 = 2763;

        @DimenRes
        public static final int dimen1911 = 1911;

        @DimenRes
        public static final int dimen1948 = 1948;

        @DimenRes
        public static final int dimen2883 = 2883;

        @DimenRes
        public static final int dimen2231 = 2231;

        @DimenRes
        public static final int dimen2313 = 2313;

        @DimenRes
        public static final int dimen2544 = 2544;

        @DimenRes
        public static final int dimen2025 = 2025;

        @DimenRes
        public static final int dimen1533 = 1533;

        @DimenRes
        public static final int dimen2752 = 2752;

        @DimenRes
        public static final int dimen2535 = 2535;

        @DimenRes
        public static final int dimen2882 = 2882;

        @DimenRes
        public static final int dimen1806 = 1806;

        @DimenRes
        public static final int dimen2841 = 2841;

        @DimenRes
        public static final int dimen2327 = 2327;

        @DimenRes
        public static final int dimen2247 = 2247;

        @DimenRes
        public static final int dimen2342 = 2342;

        @DimenRes
        public static final int dimen2101 = 2101;

        @DimenRes
        public static final int dimen2377 = 2377;

        @DimenRes
        public static final int dimen2179 = 2179;

        @DimenRes
        public static final int dimen1914 = 1914;

        @DimenRes
        public static final int dimen2012 = 2012;

        @DimenRes
        public static final int dimen2197 = 2197;

        @DimenRes
        public static final int dimen1720 = 1720;

        @DimenRes
        public static final int dimen2456 = 2456;

        @DimenRes
        public static final int dimen2373 = 2373;

        @DimenRes
        public static final int dimen1584 = 1584;

        @DimenRes
        public static final int dimen2762 = 2762;

        @DimenRes
        public static final int dimen2698 = 2698;

        @DimenRes
        public static final int dimen2426 = 2426;

        @DimenRes
        public static final int dimen2142 = 2142;

        @DimenRes
        public static final int dimen2912 = 2912;

        @DimenRes
        public static final int dimen2711 = 2711;

        @DimenRes
        public static final int dimen2004 = 2004;

        @DimenRes
        public static final int dimen2129 = 2129;

        @DimenRes
        public static final int dimen1701 = 1701;

        @DimenRes
        public static final int dimen2395 = 2395;

        @DimenRes
        public static final int dimen2842 = 2842;

        @DimenRes
        public static final int dimen2161 = 2161;

        @DimenRes
        public static final int dimen1611 = 1611;

        @DimenRes
        public static final int dimen2682 = 2682;

        @DimenRes
        public static final int dimen2376 = 2376;

        @DimenRes
        public static final int dimen2136 = 2136;

        @DimenRes
        public static final int dimen2408 = 2408;

        @DimenRes
        public static final int dimen1541 = 1541;

        @DimenRes
        public static final int dimen2889 = 2889;

        @DimenRes
        public static final int dimen2184 = 2184;

        @DimenRes
        public static final int dimen2296 = 2296;

        @DimenRes
        public static final int dimen2756 = 2756;

        @DimenRes
        public static final int dimen2826 = 2826;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen2225 = 2225;

        @DimenRes
        public static final int dimen1858 = 1858;

        @DimenRes
        public static final int dimen2500 = 2500;

        @DimenRes
        public static final int dimen2693 = 2693;

        @DimenRes
        public static final int dimen2177 = 2177;

        @DimenRes
        public static final int dimen2770 = 2770;

        @DimenRes
        public static final int dimen2589 = 2589;

        @DimenRes
        public static final int dimen2542 = 2542;

        @DimenRes
        public static final int dimen2216 = 2216;

        @DimenRes
        public static final int dimen2415 = 2415;

        @DimenRes
        public static final int dimen2765 = 2765;

        @DimenRes
        public static final int dimen2501 = 2501;

        @DimenRes
        public static final int dimen2696 = 2696;

        @DimenRes
        public static final int dimen1933 = 1933;

        @DimenRes
        public static final int dimen1696 = 1696;

        @DimenRes
        public static final int dimen2482 = 2482;

        @DimenRes
        public static final int dimen1956 = 1956;

        @DimenRes
        public static final int dimen2193 = 2193;

        @DimenRes
        public static final int dimen1653 = 1653;

        @DimenRes
        public static final int dimen2875 = 2875;

        @DimenRes
        public static final int dimen1846 = 1846;

        @DimenRes
        public static final int dimen1895 = 1895;

        @DimenRes
        public static final int dimen2527 = 2527;

        @DimenRes
        public static final int dimen2596 = 2596;

        @DimenRes
        public static final int dimen2119 = 2119;

        @DimenRes
        public static final int dimen2580 = 2580;

        @DimenRes
        public static final int dimen2331 = 2331;

        @DimenRes
        public static final int dimen2115 = 2115;

        @DimenRes
        public static final int dimen2917 = 2917;

        @DimenRes
        public static final int dimen2880 = 2880;

        @DimenRes
        public static final int dimen2137 = 2137;

        @DimenRes
        public static final int dimen1918 = 1918;

        @DimenRes
        public static final int dimen1939 = 1939;

        @DimenRes
        public static final int dimen2465 = 2465;

        @DimenRes
        public static final int dimen2604 = 2604;

        @DimenRes
        public static final int dimen1758 = 1758;

        @DimenRes
        public static final int dimen2074 = 2074;

        @DimenRes
        public static final int dimen2904 = 2904;

        @DimenRes
        public static final int dimen2103 = 2103;

        @DimenRes
        public static final int dimen2304 = 2304;

        @DimenRes
        public static final int dimen1863 = 1863;

        @DimenRes
        public static final int dimen2848 = 2848;

        @DimenRes
        public static final int dimen1605 = 1605;

        @DimenRes
        public static final int dimen2727 = 2727;

        @DimenRes
        public static final int dimen2466 = 2466;

        @DimenRes
        public static final int dimen2164 = 2164;

        @DimenRes
        public static final int dimen2092 = 2092;

        @DimenRes
        public static final int dimen1864 = 1864;

        @DimenRes
        public static final int dimen2560 = 2560;

        @DimenRes
        public static final int dimen2802 = 2802;

        @DimenRes
        public static final int dimen1798 = 1798;

        @DimenRes
        public static final int dimen2061 = 2061;

        @DimenRes
        public static final int dimen2605 = 2605;

        @DimenRes
        public static final int dimen1824 = 1824;

        @DimenRes
        public static final int dimen2389 = 2389;

        @DimenRes
        public static final int dimen2898 = 2898;

        @DimenRes
        public static final int dimen2687 = 2687;

        @DimenRes
        public static final int dimen1943 = 1943;

        @DimenRes
        public static final int dimen2003 = 2003;

        @DimenRes
        public static final int dimen1993 = 1993;

        @DimenRes
        public static final int dimen2444 = 2444;

        @DimenRes
        public static final int dimen2497 = 2497;

        @DimenRes
        public static final int dimen2204 = 2204;

        @DimenRes
        public static final int dimen2925 = 2925;

        @DimenRes
        public static final int dimen1790 = 1790;

        @DimenRes
        public static final int dimen2480 = 2480;

        @DimenRes
        public static final int dimen2660 = 2660;

        @DimenRes
        public static final int dimen1784 = 1784;

        @DimenRes
        public static final int dimen2273 = 2273;

        @DimenRes
        public static final int dimen2738 = 2738;

        @DimenRes
        public static final int dimen2591 = 2591;

        @DimenRes
        public static final int dimen2299 = 2299;

        @DimenRes
        public static final int dimen1829 = 1829;

        @DimenRes
        public static final int dimen1534 = 1534;

        @DimenRes
        public static final int dimen2562 = 2562;

        @DimenRes
        public static final int dimen2081 = 2081;

        @DimenRes
        public static final int dimen2911 = 2911;

        @DimenRes
        public static final int dimen1652 = 1652;

        @DimenRes
        public static final int dimen1893 = 1893;

        @DimenRes
        public static final int dimen1553 = 1553;

        @DimenRes
        public static final int dimen2774 = 2774;

        @DimenRes
        public static final int dimen1590 = 1590;

        @DimenRes
        public static final int dimen2574 = 2574;

        @DimenRes
        public static final int dimen2704 = 2704;

        @DimenRes
        public static final int dimen1828 = 1828;

        @DimenRes
        public static final int dimen2694 = 2694;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen2343 = 2343;

        @DimenRes
        public static final int dimen1663 = 1663;

        @DimenRes
        public static final int dimen2202 = 2202;

        @DimenRes
        public static final int dimen2703 = 2703;

        @DimenRes
        public static final int dimen2079 = 2079;

        @DimenRes
        public static final int dimen1591 = 1591;

        @DimenRes
        public static final int dimen2740 = 2740;

        @DimenRes
        public static final int dimen2148 = 2148;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen1797 = 1797;

        @DimenRes
        public static final int dimen2547 = 2547;

        @DimenRes
        public static final int dimen1986 = 1986;

        @DimenRes
        public static final int dimen1725 = 1725;

        @DimenRes
        public static final int dimen1709 = 1709;

        @DimenRes
        public static final int dimen2039 = 2039;

        @DimenRes
        public static final int dimen2926 = 2926;

        @DimenRes
        public static final int dimen2851 = 2851;

        @DimenRes
        public static final int dimen1937 = 1937;

        @DimenRes
        public static final int dimen2194 = 2194;

        @DimenRes
        public static final int dimen2243 = 2243;

        @DimenRes
        public static final int dimen1562 = 1562;

        @DimenRes
        public static final int dimen1827 = 1827;

        @DimenRes
        public static final int dimen1896 = 1896;

        @DimenRes
        public static final int dimen2292 = 2292;

        @DimenRes
        public static final int dimen2192 = 2192;

        @DimenRes
        public static final int dimen1695 = 1695;

        @DimenRes
        public static final int dimen1966 = 1966;

        @DimenRes
        public static final int dimen2764 = 2764;

        @DimenRes
        public static final int dimen2036 = 2036;

        /**
         * The fields are not sorted by value, so a value cannot be found by position. Search for
         * it by name.
         */
        @DimenRes
        public static final int dimen1507 = 1507;

        @DimenRes
        public static final int dimen1648 = 1648;

        @DimenRes
        public static final int dimen2743 = 2743;

        @DimenRes
        public static final int dimen2227 = 2227;

        @DimenRes
        public static final int dimen2483 = 2483;

        @DimenRes
        public static final int dimen2289 = 2289;

        @DimenRes
        public static final int dimen2009 = 2009;

        @DimenRes
        public static final int dimen2808 = 2808;

        @DimenRes
        public static final int dimen2915 = 2915;

        @DimenRes
        public static final int dimen1840 = 1840;

        @DimenRes
        public static final int dimen1623 = 1623;

        @DimenRes
        public static final int dimen2428 = 2428;

        @DimenRes
        public static final int dimen1953 = 1953;

        @DimenRes
        public static final int dimen1716 = 1716;

        @DimenRes
        public static final int dimen1854 = 1854;

        @DimenRes
        public static final int dimen2489 = 2489;

        @DimenRes
        public static final int dimen2038 = 2038;

        @DimenRes
        public static final int dimen1807 = 1807;

        @DimenRes
        public static final int dimen2705 = 2705;

        @DimenRes
        public static final int dimen2234 = 2234;

        @DimenRes
        public static final int dimen2576 = 2576;

        @DimenRes
        public static final int dimen2819 = 2819;

        @DimenRes
        public static final int dimen2662 = 2662;

        @DimenRes
        public static final int dimen2677 = 2677;

        @DimenRes
        public static final int dimen1792 = 1792;

        @DimenRes
        public static final int dimen2398 = 2398;

        @DimenRes
        public static final int dimen2407 = 2407;

        @DimenRes
        public static final int dimen1803 = 1803;

        @DimenRes
        public static final int dimen1781 = 1781;

        @DimenRes
        public static final int dimen2143 = 2143;

        @DimenRes
        public static final int dimen1942 = 1942;

        @DimenRes
        public static final int dimen2569 = 2569;

        @DimenRes
        public static final int dimen1550 = 1550;

        @DimenRes
        public static final int dimen1686 = 1686;

        @DimenRes
        public static final int dimen2052 = 2052;

        @DimenRes
        public static final int dimen2824 = 2824;

        @DimenRes
        public static final int dimen2341 = 2341;

        @DimenRes
        public static final int dimen2450 = 2450;

        @DimenRes
        public static final int dimen2778 = 2778;

        @DimenRes
        public static final int dimen2634 = 2634;

        @DimenRes
        public static final int dimen1872 = 1872;

        @DimenRes
        public static final int dimen2016 = 2016;

        @DimenRes
        public static final int dimen1727 = 1727;

        @DimenRes
        public static final int dimen2564 = 2564;

        @DimenRes
        public static final int dimen1772 = 1772;

        @DimenRes
        public static final int dimen2633 = 2633;

        @DimenRes
        public static final int dimen2672 = 2672;

        @DimenRes
        public static final int dimen1617 = 1617;

        @DimenRes
        public static final int dimen2780 = 2780;

        @DimenRes
        public static final int dimen1981 = 1981;

        @DimenRes
        public static final int dimen2585 = 2585;

        @DimenRes
        public static final int dimen1988 = 1988;

        @DimenRes
        public static final int dimen2380 = 2380;

        @DimenRes
        public static final int dimen2401 = 2401;

        @DimenRes
        public static final int dimen1614 = 1614;

        @DimenRes
        public static final int dimen1509 = 1509;

        @DimenRes
        public static final int dimen2700 = 2700;

        @DimenRes
        public static final int dimen1738 = 1738;

        @DimenRes
        public static final int dimen1526 = 1526;

        @DimenRes
        public static final int dimen1958 = 1958;

        @DimenRes
        public static final int dimen1639 = 1639;

        @DimenRes
        public static final int dimen1965 = 1965;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen2412 = 2412;

        @DimenRes
        public static final int dimen1598 = 1598;

        @DimenRes
        public static final int dimen2872 = 2872;

        @DimenRes
        public static final int dimen2728 = 2728;

        @DimenRes
        public static final int dimen2328 = 2328;

        @DimenRes
        public static final int dimen1885 = 1885;

        @DimenRes
        public static final int dimen2761 = 2761;

        @DimenRes
        public static final int dimen2914 = 2914;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2485 = 2485;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1702 = 1702;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2511 = 2511;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2443 = 2443;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2748 = 2748;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1694 = 1694;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1731 = 1731;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2268 = 2268;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2857 = 2857;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2905 = 2905;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1657 = 1657;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2587 = 2587;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1774 = 1774;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2160 = 2160;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2091 = 2091;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1597 = 1597;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2154 = 2154;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2879 = 2879;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1940 = 1940;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2753 = 2753;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2295 = 2295;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2110 = 2110;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2627 = 2627;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2690 = 2690;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2611 = 2611;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1643 = 1643;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2396 = 2396;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1923 = 1923;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2844 = 2844;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2449 = 2449;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2167 = 2167;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2406 = 2406;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2385 = 2385;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1517 = 1517;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1684 = 1684;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1938 = 1938;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1713 = 1713;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2920 = 2920;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2372 = 2372;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2806 = 2806;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1909 = 1909;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2676 = 2676;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2719 = 2719;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1737 = 1737;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2817 = 2817;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2139 = 2139;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1629 = 1629;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2581 = 2581;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2712 = 2712;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1823 = 1823;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1963 = 1963;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2030 = 2030;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2098 = 2098;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2086 = 2086;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1699 = 1699;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2549 = 2549;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2822 = 2822;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1532 = 1532;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2714 = 2714;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1693 = 1693;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2274 = 2274;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2664 = 2664;


    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1557 = 1557;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2455 = 2455;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2034 = 2034;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2568 = 2568;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1676 = 1676;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2317 = 2317;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1950 = 1950;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2619 = 2619;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2190 = 2190;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2312 = 2312;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2550 = 2550;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2515 = 2515;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2670 = 2670;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2903 = 2903;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2472 = 2472;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2577 = 2577;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2127 = 2127;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2220 = 2220;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1586 = 1586;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2642 = 2642;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1715 = 1715;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2525 = 2525;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1996 = 1996;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1869 = 1869;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2558 = 2558;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1578 = 1578;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2541 = 2541;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1734 = 1734;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2390 = 2390;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2414 = 2414;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2165 = 2165;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2181 = 2181;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2572 = 2572;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1968 = 1968;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2533 = 2533;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2684 = 2684;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2799 = 2799;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2855 = 2855;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2384 = 2384;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1802 = 1802;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2503 = 2503;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1685 = 1685;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2655 = 2655;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2434 = 2434;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1650 = 1650;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2294 = 2294;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2548 = 2548;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2876 = 2876;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2869 = 2869;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1604 = 1604;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1870 = 1870;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2582 = 2582;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1593 = 1593;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2702 = 2702;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1544 = 1544;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2874 = 2874;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2394 = 2394;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2191 = 2191;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2151 = 2151;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2118 = 2118;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1978 = 1978;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1633 = 1633;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2639 = 2639;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2067 = 2067;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2298 = 2298;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2475 = 2475;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1730 = 1730;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1897 = 1897;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1843 = 1843;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2701 = 2701;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1592 = 1592;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2354 = 2354;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2251 = 2251;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2051 = 2051;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2573 = 2573;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2818 = 2818;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2509 = 2509;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2041 = 2041;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2683 = 2683;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2178 = 2178;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1892 = 1892;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2460 = 2460;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2171 = 2171;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1646 = 1646;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1867 = 1867;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1641 = 1641;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1631 = 1631;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1556 = 1556;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2249 = 2249;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2902 = 2902;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2360 = 2360;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2391 = 2391;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1786 = 1786;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1810 = 1810;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1844 = 1844;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1722 = 1722;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2047 = 2047;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2707 = 2707;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2598 = 2598;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1951 = 1951;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2630 = 2630;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1689 = 1689;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1762 = 1762;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1671 = 1671;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1779 = 1779;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2884 = 2884;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2155 = 2155;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2132 = 2132;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2319 = 2319;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2064 = 2064;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1624 = 1624;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1601 = 1601;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2613 = 2613;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1511 = 1511;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1726 = 1726;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1587 = 1587;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2210 = 2210;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1826 = 1826;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2803 = 2803;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2222 = 2222;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2769 = 2769;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1589 = 1589;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1568 = 1568;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2923 = 2923;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2713 = 2713;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1853 = 1853;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1930 = 1930;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2265 = 2265;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1644 = 1644;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1775 = 1775;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2214 = 2214;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2886 = 2886;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2419 = 2419;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2159 = 2159;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2771 = 2771;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1947 = 1947;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1512 = 1512;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2820 = 2820;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1748 = 1748;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2275 = 2275;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2653 = 2653;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1575 = 1575;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2907 = 2907;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1687 = 1687;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1620 = 1620;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1764 = 1764;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2846 = 2846;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2022 = 2022;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1916 = 1916;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2584 = 2584;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2747 = 2747;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1818 = 1818;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2873 = 2873;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2829 = 2829;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2528 = 2528;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1967 = 1967;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2652 = 2652;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2436 = 2436;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1873 = 1873;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2272 = 2272;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1809 = 1809;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2471 = 2471;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2647 = 2647;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1955 = 1955;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2809 = 2809;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2492 = 2492;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1837 = 1837;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1982 = 1982;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2452 = 2452;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2314 = 2314;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2280 = 2280;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1894 = 1894;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2085 = 2085;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2364 = 2364;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2257 = 2257;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2237 = 2237;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2135 = 2135;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2625 = 2625;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2877 = 2877;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1721 = 1721;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2821 = 2821;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2172 = 2172;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2348 = 2348;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1932 = 1932;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2228 = 2228;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1619 = 1619;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2254 = 2254;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2665 = 2665;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2678 = 2678;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2277 = 2277;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2050 = 2050;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2363 = 2363;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2518 = 2518;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2675 = 2675;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2339 = 2339;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2286 = 2286;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1612 = 1612;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1935 = 1935;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1952 = 1952;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1974 = 1974;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1595 = 1595;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1632 = 1632;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2835 = 2835;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2615 = 2615;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2473 = 2473;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2538 = 2538;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1831 = 1831;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2557 = 2557;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2894 = 2894;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2531 = 2531;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2772 = 2772;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1887 = 1887;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1564 = 1564;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1559 = 1559;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2680 = 2680;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1618 = 1618;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2183 = 2183;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2695 = 2695;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2076 = 2076;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2269 = 2269;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2278 = 2278;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2053 = 2053;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2246 = 2246;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2309 = 2309;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1642 = 1642;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1900 = 1900;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2603 = 2603;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2021 = 2021;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2248 = 2248;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1656 = 1656;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2508 = 2508;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1660 = 1660;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2211 = 2211;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2458 = 2458;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2125 = 2125;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2887 = 2887;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1585 = 1585;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2730 = 2730;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2512 = 2512;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2072 = 2072;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1655 = 1655;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2369 = 2369;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2804 = 2804;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2517 = 2517;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2724 = 2724;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2532 = 2532;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1736 = 1736;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1527 = 1527;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2679 = 2679;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1845 = 1845;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2423 = 2423;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1990 = 1990;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2006 = 2006;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2075 = 2075;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2283 = 2283;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2860 = 2860;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1960 = 1960;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1971 = 1971;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1817 = 1817;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1528 = 1528;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1821 = 1821;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2308 = 2308;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2045 = 2045;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2607 = 2607;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2484 = 2484;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2522 = 2522;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1789 = 1789;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2900 = 2900;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2739 = 2739;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1859 = 1859;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2462 = 2462;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2453 = 2453;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2018 = 2018;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2686 = 2686;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen2055 = 2055;

    /**
     * dimension resource, type: DimenRes
     */
    @DimenRes
    public static final int dimen1796 = 1796;
	/**
	 * Dimension resource ids. Every value here is between 1510 and 2895, above every id in Colors,
	 * so a number taken from one class never equals one from the other. Keep new entries clear of
	 * the Colors range to preserve that.
	 */
		@DimenRes
		public static final int dimen2617 = 2617;
		@DimenRes
		public static final int dimen2250 = 2250;
		@DimenRes
		public static final int dimen2461 = 2461;
		@DimenRes
		public static final int dimen2646 = 2646;
		@DimenRes
		public static final int dimen2494 = 2494;
		@DimenRes
		public static final int dimen2371 = 2371;
		@DimenRes
		public static final int dimen2567 = 2567;
		@DimenRes
		public static final int dimen1795 = 1795;
		@DimenRes
		public static final int dimen2005 = 2005;
		@DimenRes
		public static final int dimen2814 = 2814;
		@DimenRes
		public static final int dimen2862 = 2862;
		@DimenRes
		public static final int dimen1673 = 1673;
		@DimenRes
		public static final int dimen1538 = 1538;
		@DimenRes
		public static final int dimen1890 = 1890;
		@DimenRes
		public static final int dimen2335 = 2335;
		@DimenRes
		public static final int dimen1962 = 1962;
		/**
		 * 2895 is the largest dimension id here. The entries are not in numeric order, so code
		 * must not rely on declaration order to find the first or last id.
		 */
		@DimenRes
		public static final int dimen2895 = 2895;
		@DimenRes
		public static final int dimen2290 = 2290;
		@DimenRes
		public static final int dimen2208 = 2208;
		@DimenRes
		public static final int dimen2011 = 2011;
		@DimenRes
		public static final int dimen2263 = 2263;
		@DimenRes
		public static final int dimen2207 = 2207;
		/**
		 * Last dimension entry. Because these are constant expressions, they can also serve as
		 * switch case labels. Two entries with the same value would then be a compile error in any
		 * switch that uses both.
		 */
		@DimenRes
		public static final int dimen2741 = 2741;
    }
	/**
	 * Color resource ids. Every value here is between 1195 and 1505, below every id in Dimen. The
	 * entries are listed in no numeric order, so searching by value means checking the whole
	 * class.
	 */
	public final static class Colors {
		/**
		 * The ColorRes annotation only marks the int for lint checks. The int is an id that names
		 * a color, not a packed color value. Passing it where a color value is expected would read
		 * the id's digits as color channels. Each name repeats its own value, so renumbering an
		 * entry also means renaming it.
		 */
		@ColorRes
		public static final int color1435 = 1435;
		@ColorRes
		public static final int color1240 = 1240;
		@ColorRes
		public static final int color1351 = 1351;
		@ColorRes
		public static final int color1403 = 1403;
		@ColorRes
		public static final int color1483 = 1483;
		@ColorRes
		public static final int color1326 = 1326;
		@ColorRes
		public static final int color1272 = 1272;
		@ColorRes
		public static final int color1236 = 1236;
		@ColorRes
		public static final int color1379 = 1379;
		@ColorRes
		public static final int color1490 = 1490;
		@ColorRes
		public static final int color1199 = 1199;
		@ColorRes
		public static final int color1263 = 1263;
		@ColorRes
		public static final int color1445 = 1445;
		@ColorRes
		public static final int color1305 = 1305;
		@ColorRes
		public static final int color1304 = 1304;
		@ColorRes
		public static final int color1268 = 1268;
		@ColorRes
		public static final int color1243 = 1243;
		@ColorRes
		public static final int color1421 = 1421;
		@ColorRes
		public static final int color1270 = 1270;
		@ColorRes
		public static final int color1228 = 1228;
		@ColorRes
		public static final int color1440 = 1440;
		@ColorRes
		public static final int color1392 = 1392;
		@ColorRes
		public static final int color1235 = 1235;
		@ColorRes
		public static final int color1226 = 1226;
		@ColorRes
		public static final int color1418 = 1418;
		@ColorRes
		public static final int color1503 = 1503;
		@ColorRes
		public static final int color1218 = 1218;
		@ColorRes
		public static final int color1285 = 1285;
		@ColorRes
		public static final int color1298 = 1298;
		@ColorRes
		public static final int color1396 = 1396;
		@ColorRes
		public static final int color1433 = 1433;
		@ColorRes
		public static final int color1359 = 1359;
		@ColorRes
		public static final int color1289 = 1289;
		@ColorRes
		public static final int color1381 = 1381;
		@ColorRes
		public static final int color1497 = 1497;
		@ColorRes
		public static final int color1211 = 1211;
		@ColorRes
		public static final int color1406 = 1406;
		@ColorRes
		public static final int color1400 = 1400;
		@ColorRes
		public static final int color1241 = 1241;
		@ColorRes
		public static final int color1357 = 1357;
		@ColorRes
		public static final int color1343 = 1343;
		@ColorRes
		public static final int color1356 = 1356;
		@ColorRes
		public static final int color1413 = 1413;
		@ColorRes
		public static final int color1207 = 1207;
		@ColorRes
		public static final int color1363 = 1363;
		@ColorRes
		public static final int color1367 = 1367;
		@ColorRes
		public static final int color1252 = 1252;
		@ColorRes
		public static final int color1311 = 1311;
		@ColorRes
		public static final int color1429 = 1429;
		@ColorRes
		public static final int color1208 = 1208;
		@ColorRes
		public static final int color1348 = 1348;
		@ColorRes
		public static final int color1232 = 1232;
		@ColorRes
		public static final int color1329 = 1329;
		@ColorRes
		public static final int color1324 = 1324;
		@ColorRes
		public static final int color1493 = 1493;
		@ColorRes
		public static final int color1439 = 1439;
		@ColorRes
		public static final int color1371 = 1371;
		@ColorRes
		public static final int color1460 = 1460;
		@ColorRes
		public static final int color1237 = 1237;
		@ColorRes
		public static final int color1370 = 1370;
		@ColorRes
		public static final int color1417 = 1417;
		@ColorRes
		public static final int color1502 = 1502;
		@ColorRes
		public static final int color1430 = 1430;
		@ColorRes
		public static final int color1386 = 1386;
		@ColorRes
		public static final int color1395 = 1395;
		@ColorRes
		public static final int color1355 = 1355;
		@ColorRes
		public static final int color1288 = 1288;
		@ColorRes
		public static final int color1438 = 1438;
		@ColorRes
		public static final int color1457 = 1457;
		@ColorRes
		public static final int color1428 = 1428;
		@ColorRes
		public static final int color1299 = 1299;
		@ColorRes
		public static final int color1462 = 1462;
		@ColorRes
		public static final int color1310 = 1310;
		@ColorRes
		public static final int color1444 = 1444;
		@ColorRes
		public static final int color1389 = 1389;
		@ColorRes
		public static final int color1501 = 1501;
		@ColorRes
		public static final int color1407 = 1407;
		@ColorRes
		public static final int color1412 = 1412;
		@ColorRes
		public static final int color1316 = 1316;
		@ColorRes
		public static final int color1443 = 1443;
		@ColorRes
		public static final int color1238 = 1238;
		@ColorRes
		public static final int color1327 = 1327;
		/**
		 * 1505 is the largest color id here. It sits 5 below the smallest dimension id, 1510.
		 * Adding colors above 1509 would start to close that gap.
		 */
		@ColorRes
		public static final int color1505 = 1505;
		@ColorRes
		public static final int color1452 = 1452;
		@ColorRes
		public static final int color1258 = 1258;
		@ColorRes
		public static final int color1466 = 1466;
		@ColorRes
		public static final int color1202 = 1202;
		@ColorRes
		public static final int color1488 = 1488;
		@ColorRes
		public static final int color1219 = 1219;
		@ColorRes
		public static final int color1271 = 1271;
		@ColorRes
		public static final int color1269 = 1269;
		@ColorRes
		public static final int color1456 = 1456;
		@ColorRes
		public static final int color1296 = 1296;
		@ColorRes
		public static final int color1361 = 1361;
		@ColorRes
		public static final int color1292 = 1292;
		@ColorRes
		public static final int color1336 = 1336;
		@ColorRes
		public static final int color1401 = 1401;
		@ColorRes
		public static final int color1277 = 1277;
		@ColorRes
		public static final int color1449 = 1449;
		@ColorRes
		public static final int color1204 = 1204;
		@ColorRes
		public static final int color1458 = 1458;
		@ColorRes
		public static final int color1431 = 1431;
		@ColorRes
		public static final int color1380 = 1380;
		@ColorRes
		public static final int color1480 = 1480;
		@ColorRes
		public static final int color1317 = 1317;
		@ColorRes
		public static final int color1482 = 1482;
		@ColorRes
		public static final int color1353 = 1353;
		@ColorRes
		public static final int color1205 = 1205;
		@ColorRes
		public static final int color1338 = 1338;
		@ColorRes
		public static final int color1377 = 1377;
		@ColorRes
		public static final int color1446 = 1446;
		@ColorRes
		public static final int color1399 = 1399;
		@ColorRes
		public static final int color1364 = 1364;
		@ColorRes
		public static final int color1489 = 1489;
		@ColorRes
		public static final int color1434 = 1434;
		/**
		 * 1195 is the smallest color id here. Code that tests whether an int belongs to this class
		 * by range would use 1195 to 1505 as the bounds.
		 */
		@ColorRes
		public static final int color1195 = 1195;
		@ColorRes
		public static final int color1368 = 1368;
		@ColorRes
		public static final int color1325 = 1325;
		@ColorRes
		public static final int color1450 = 1450;
		@ColorRes
		public static final int color1347 = 1347;
		@ColorRes
		public static final int color1393 = 1393;
		@ColorRes
		public static final int color1231 = 1231;
		@ColorRes
		public static final int color1334 = 1334;
		@ColorRes
		public static final int color1255 = 1255;
		@ColorRes
		public static final int color1422 = 1422;
		@ColorRes
		public static final int color1354 = 1354;
		@ColorRes
		public static final int color1469 = 1469;
		@ColorRes
		public static final int color1259 = 1259;
		@ColorRes
		public static final int color1494 = 1494;
		@ColorRes
		public static final int color1210 = 1210;
		@ColorRes
		public static final int color1477 = 1477;
		@ColorRes
		public static final int color1465 = 1465;
		@ColorRes
		public static final int color1500 = 1500;
		@ColorRes
		public static final int color1213 = 1213;
		@ColorRes
		public static final int color1225 = 1225;
		@ColorRes
		public static final int color1472 = 1472;
		@ColorRes
		public static final int color1432 = 1432;
		@ColorRes
		public static final int color1471 = 1471;
		@ColorRes
		public static final int color1302 = 1302;
		@ColorRes
		public static final int color1366 = 1366;
		@ColorRes
		public static final int color1247 = 1247;
		@ColorRes
		public static final int color1424 = 1424;
		@ColorRes
		public static final int color1476 = 1476;
		@ColorRes
		public static final int color1234 = 1234;
		@ColorRes
		public static final int color1203 = 1203;
		@ColorRes
		public static final int color1265 = 1265;
		@ColorRes
		public static final int color1249 = 1249;
		@ColorRes
		public static final int color1297 = 1297;
		@ColorRes
		public static final int color1387 = 1387;
		@ColorRes
		public static final int color1291 = 1291;
		@ColorRes
		public static final int color1250 = 1250;
		@ColorRes
		public static final int color1260 = 1260;
		@ColorRes
		public static final int color1442 = 1442;
		@ColorRes
		public static final int color1315 = 1315;
		@ColorRes
		public static final int color1441 = 1441;
		@ColorRes
		public static final int color1212 = 1212;
		@ColorRes
		public static final int color1262 = 1262;
		@ColorRes
		public static final int color1397 = 1397;
		@ColorRes
		public static final int color1350 = 1350;
		@ColorRes
		public static final int color1454 = 1454;
		@ColorRes
		public static final int color1254 = 1254;
		@ColorRes
		public static final int color1408 = 1408;
		@ColorRes
		public static final int color1214 = 1214;
		@ColorRes
		public static final int color1283 = 1283;
		@ColorRes
		public static final int color1220 = 1220;
		@ColorRes
		public static final int color1455 = 1455;
		@ColorRes
		public static final int color1209 = 1209;
		@ColorRes
		public static final int color1244 = 1244;
		@ColorRes
		public static final int color1340 = 1340;
		@ColorRes
		public static final int color1372 = 1372;
		@ColorRes
		public static final int color1261 = 1261;
		@ColorRes
		public static final int color1229 = 1229;
		@ColorRes
		public static final int color1295 = 1295;
		@ColorRes
		public static final int color1369 = 1369;
		@ColorRes
		public static final int color1394 = 1394;
		@ColorRes
		public static final int color1314 = 1314;
		@ColorRes
		public static final int color1197 = 1197;
		@ColorRes
		public static final int color1319 = 1319;
		@ColorRes
		public static final int color1224 = 1224;
		@ColorRes
		public static final int color1467 = 1467;
		@ColorRes
		public static final int color1256 = 1256;
		@ColorRes
		public static final int color1323 = 1323;
		@ColorRes
		public static final int color1436 = 1436;
		@ColorRes
		public static final int color1358 = 1358;
		@ColorRes
		public static final int color1266 = 1266;
		@ColorRes
		public static final int color1222 = 1222;
		@ColorRes
		public static final int color1495 = 1495;
		@ColorRes
		public static final int color1409 = 1409;
		@ColorRes
		public static final int color1273 = 1273;
		@ColorRes
		public static final int color1390 = 1390;
		@ColorRes
		public static final int color1300 = 1300;
		@ColorRes
		public static final int color1230 = 1230;
		@ColorRes
		public static final int color1504 = 1504;
		@ColorRes
		public static final int color1385 = 1385;
		@ColorRes
		public static final int color1342 = 1342;
		@ColorRes
		public static final int color1447 = 1447;
		@ColorRes
		public static final int color1294 = 1294;
		@ColorRes
		public static final int color1487 = 1487;
		@ColorRes
		public static final int color1479 = 1479;
		@ColorRes
		public static final int color1473 = 1473;
		@ColorRes
		public static final int color1223 = 1223;
		@ColorRes
		public static final int color1341 = 1341;
		@ColorRes
		public static final int color1242 = 1242;
		@ColorRes
		public static final int color1279 = 1279;
		@ColorRes
		public static final int color1448 = 1448;
		@ColorRes
		public static final int color1352 = 1352;
		@ColorRes
		public static final int color1280 = 1280;
		@ColorRes
		public static final int color1459 = 1459;
		@ColorRes
		public static final int color1486 = 1486;
		@ColorRes
		public static final int color1414 = 1414;
		@ColorRes
		public static final int color1398 = 1398;
		@ColorRes
		public static final int color1251 = 1251;
		@ColorRes
		public static final int color1384 = 1384;
		@ColorRes
		public static final int color1196 = 1196;
		@ColorRes
		public static final int color1337 = 1337;
		@ColorRes
		public static final int color1312 = 1312;
		@ColorRes
		public static final int color1405 = 1405;
		@ColorRes
		public static final int color1496 = 1496;
		@ColorRes
		public static final int color1481 = 1481;
		@ColorRes
		public static final int color1492 = 1492;
		@ColorRes
		public static final int color1470 = 1470;
		@ColorRes
		public static final int color1239 = 1239;
		@ColorRes
		public static final int color1375 = 1375;
		@ColorRes
		public static final int color1416 = 1416;
		@ColorRes
		public static final int color1461 = 1461;
		@ColorRes
		public static final int color1306 = 1306;
		@ColorRes
		public static final int color1303 = 1303;
		@ColorRes
		public static final int color1198 = 1198;
		@ColorRes
		public static final int color1427 = 1427;
		@ColorRes
		public static final int color1215 = 1215;
		@ColorRes
		public static final int color1328 = 1328;
		@ColorRes
		public static final int color1474 = 1474;
		@ColorRes
		public static final int color1287 = 1287;
		@ColorRes
		public static final int color1391 = 1391;
		@ColorRes
		public static final int color1383 = 1383;
		@ColorRes
		public static final int color1420 = 1420;
		@ColorRes
		public static final int color1346 = 1346;
		@ColorRes
		public static final int color1463 = 1463;
		@ColorRes
		public static final int color1286 = 1286;
		@ColorRes
		public static final int color1332 = 1332;
		@ColorRes
		public static final int color1206 = 1206;
		@ColorRes
		public static final int color1373 = 1373;
		@ColorRes
		public static final int color1402 = 1402;
		@ColorRes
		public static final int color1426 = 1426;
		@ColorRes
		public static final int color1318 = 1318;
		@ColorRes
		public static final int color1388 = 1388;
		@ColorRes
		public static final int color1221 = 1221;
		@ColorRes
		public static final int color1382 = 1382;
		@ColorRes
		public static final int color1246 = 1246;
		@ColorRes
		public static final int color1365 = 1365;
		@ColorRes
		public static final int color1275 = 1275;
		@ColorRes
		public static final int color1404 = 1404;
		@ColorRes
		public static final int color1267 = 1267;
		@ColorRes
		public static final int color1423 = 1423;
		@ColorRes
		public static final int color1491 = 1491;
		@ColorRes
		public static final int color1374 = 1374;
		@ColorRes
		public static final int color1339 = 1339;
		@ColorRes
		public static final int color1293 = 1293;
		@ColorRes
		public static final int color1282 = 1282;
		@ColorRes
		public static final int color1233 = 1233;
		@ColorRes
		public static final int color1322 = 1322;
		@ColorRes
		public static final int color1419 = 1419;
		@ColorRes
		public static final int color1281 = 1281;
		@ColorRes
		public static final int color1335 = 1335;
		@ColorRes
		public static final int color1330 = 1330;
		@ColorRes
		public static final int color1320 = 1320;
		@ColorRes
		public static final int color1245 = 1245;
		@ColorRes
		public static final int color1475 = 1475;
		@ColorRes
		public static final int color1499 = 1499;
		@ColorRes
		public static final int color1411 = 1411;
		@ColorRes
		public static final int color1378 = 1378;
		@ColorRes
		public static final int color1451 = 1451;
		@ColorRes
		public static final int color1360 = 1360;
		@ColorRes
		public static final int color1468 = 1468;
		@ColorRes
		public static final int color1313 = 1313;
		@ColorRes
		public static final int color1290 = 1290;
		@ColorRes
		public static final int color1200 = 1200;
		@ColorRes
		public static final int color1415 = 1415;
		@ColorRes
		public static final int color1276 = 1276;
		@ColorRes
		public static final int color1278 = 1278;
		@ColorRes
		public static final int color1257 = 1257;
		@ColorRes
		public static final int color1333 = 1333;
		@ColorRes
		public static final int color1464 = 1464;
		@ColorRes
		public static final int color1201 = 1201;
		@ColorRes
		public static final int color1437 = 1437;
		@ColorRes
		public static final int color1264 = 1264;
		@ColorRes
		public static final int color1376 = 1376;
		@ColorRes
		public static final int color1309 = 1309;
		@ColorRes
		public static final int color1453 = 1453;
		@ColorRes
		public static final int color1498 = 1498;
		@ColorRes
		public static final int color1410 = 1410;
		@ColorRes
		public static final int color1308 = 1308;
		@ColorRes
		public static final int color1301 = 1301;
		@ColorRes
		public static final int color1284 = 1284;
		@ColorRes
		public static final int color1321 = 1321;
		@ColorRes
		public static final int color1253 = 1253;
		@ColorRes
		public static final int color1248 = 1248;
		@ColorRes
		public static final int color1307 = 1307;
		@ColorRes
		public static final int color1331 = 1331;
		@ColorRes
		public static final int color1345 = 1345;
		@ColorRes
		public static final int color1349 = 1349;
		@ColorRes
		public static final int color1274 = 1274;
		@ColorRes
		public static final int color1344 = 1344;
		@ColorRes
		public static final int color1425 = 1425;
		@ColorRes
		public static final int color1216 = 1216;
		@ColorRes
		public static final int color1217 = 1217;
		@ColorRes
		public static final int color1478 = 1478;
		@ColorRes
		public static final int color1485 = 1485;
		@ColorRes
		public static final int color1484 = 1484;
		@ColorRes
		public static final int color1362 = 1362;
		/**
		 * Last color entry. The class has no collection of its ids, so code that needs all of them
		 * must list each one by name. Adding an entry here does not add it to any such list.
		 */
		@ColorRes
		public static final int color1227 = 1227;
	}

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


    /**
     * An entity used to store all attribute definitions used on Android resources.
     */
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

//      ATTRIBUTE IDS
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
