package unnamed;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds compile-time int constants for style and styleable resources. Every field is a static
 * final int set from a literal, so javac inlines the value into any class that reads it. A changed
 * value only reaches callers when they are recompiled, not when this class alone is rebuilt.
 */
public final class ResourceIds2 {
   
  public static final class Styleable {
    /**
     * Fields are in no numeric order, and no code here reads them by position. Reordering or
     * sorting them changes nothing.
     */
    @StyleableRes
    public static final int attr5608 = 5608;
    
    @StyleableRes
    public static final int attr6884 = 6884;
    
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
  }
}
