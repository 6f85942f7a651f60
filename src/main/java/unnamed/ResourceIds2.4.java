package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holder for int constants only. Every value is a compile-time constant, so code compiled against
 * this class keeps its own copy of each number. Changing a value here has no effect on that code
 * until it is rebuilt.
 */
public final class ResourceIds2 {

	/**
	 * Nested static class, so callers reach each field as ResourceIds2.Styleable.attrNNNN without
	 * any instance. Each field name repeats its own value (attr5608 is 5608), and that holds for
	 * every entry shown. A new field should follow the same pattern so a name never implies a
	 * different number.
	 */
	public static final class Styleable {

		@StyleableRes
		public static final int attr5608 = 5608;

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
		public static final int attr6884 = 6884;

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
	}
}
