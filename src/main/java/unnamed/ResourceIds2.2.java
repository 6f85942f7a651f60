package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holds nothing but the nested Styleable constants, so loading this class runs no logic beyond
 * assigning the literal values.
 */
public final class ResourceIds2 {
	/**
	 * Being a static nested class, it is reached as ResourceIds2.Styleable.attrNNNN without any
	 * ResourceIds2 instance. Every field is public static final int with a literal initializer,
	 * which makes each one a compile-time constant. javac copies the number into every class that
	 * reads it, so a changed value here reaches those classes only after they are recompiled as
	 * well. Being constants, they can also appear in switch case labels and annotation arguments.
	 */
	public static final class Styleable {
		@StyleableRes
		public static final int attr5608 = 5608;
		@StyleableRes
		public static final int attr6884 = 6884;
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
	}

}
