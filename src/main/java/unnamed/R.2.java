package unnamed;
import androidx.annotation.StyleRes;

public final class R {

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
}
