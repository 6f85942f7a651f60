package unnamed;
import androidx.annotation.StyleRes;

/**
 * Holder class for integer style identifiers. It is final, so it cannot be subclassed. It declares
 * no constructor of its own, so Java supplies a public default one. Nothing reads instance state
 * here, so everything is used through the static nested class.
 */
public final class ResourceIds2 {
public static final class StyleIds {
@StyleRes
public static final int style4833=4833;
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
}
