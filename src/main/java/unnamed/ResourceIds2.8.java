package unnamed;
import androidx.annotation.LayoutRes;

/**
 * Holds only compile-time int constants and no behaviour. Each constant is inlined into every
 * class that reads it when that class is compiled, so changing a value here has no effect on
 * callers built earlier until they are recompiled too.
 */
public final class ResourceIds2 {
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
}
