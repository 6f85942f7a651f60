/*
 * Holds fixed values that other classes read by qualified name: text produced at run time by
 * StringDecoder.decode, the platform file separator, and small integer codes, grouped into nested
 * interfaces. Every field is implicitly public, static and final, so nothing here changes once
 * set. The integer fields are compile-time constants that callers copy in when they are compiled.
 * The text fields are filled in only when their own interface is first initialized, so the two
 * kinds behave differently when a value is edited.
 */
package unnamed;

import java.io.File;

/**
 * Nested groups reuse the same field names, so callers should read each value through its group,
 * as IntPairA.codeOne, rather than by simple name.
 */
public interface ObfuscationConstants {

    /**
     * Computed when this interface is initialized, which runs this call, then the one for
     * encodedTextC, then the read of File.separator, in that order. If decode throws, the first
     * access fails with ExceptionInInitializerError and every later access with
     * NoClassDefFoundError.
     */
    String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedTextC = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * File.separator depends on the platform, for example a forward slash on Linux and a backslash
     * on Windows. Because it is not a compile-time constant, it is read when this interface
     * initializes rather than copied into callers.
     */
    String separator = File.separator;

    /**
     * Each nested interface is initialized on its own. Touching a top-level field does not run the
     * decode calls here, and the first read of either field of EncodedPairA runs both of its
     * calls.
     */
    interface EncodedPairA {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface EncodedPairB {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});

        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Literal int fields are compile-time constants. Callers get the number copied into their own
     * class files, so a changed value here reaches a caller only after that caller is recompiled,
     * and reading one never initializes its interface.
     */
    interface IntPairA {
        int codeOne = 1;
        int codeTwo = 2;
    }

    interface IntTripleA {


        int codeOne = 1;

        int codeThree = 3;
        int codeTwo = 2;

    }

    interface IntSingleA {

        int codeOne = 1;

    }

    interface IntTripleB {


        int codeOne = 1;

        int codeThree = 3;
        int codeTwo = 2;

    }

    /**
     * Declaration order is not numeric order, and numbers can be skipped. Here 7 and 8 are absent,
     * so a loop from the smallest code (1) to the largest (9) must not assume every number in
     * between is named.
     */
    interface IntSeptetA {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;
        int codeNine = 9;
    }

    /**
     * Values jump from 4 to 8 and then to 12, so a lookup array indexed by code needs length 13
     * even though only six codes exist.
     */
    interface IntSextetA {
        int codeEight = 8;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;

        int codeTwelve = 12;
    }

    interface IntSeptetB {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;
        int codeTwelve = 12;
    }

    interface IntSeptetC {
        int codeNine = 9;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeTen = 10;
        int codeEight = 8;
    }

    /**
     * Holds 1, 2 and 4 with no 3; the order of declaration does not change any value.
     */
    interface IntTripleC {
        int codeOne = 1;

        int codeFour = 4;
        int codeTwo = 2;

    }

    interface IntSextetB {
        int codeNine = 9;

        int codeOne = 1;

        int codeFour = 4;

        int codeTwo = 2;

        int codeEight = 8;
        int codeTwelve = 12;
    }

    interface IntSeptetD {
        int codeFour = 4;
        int codeOne = 1;
        int codeFive = 5;
        @Deprecated
        int codeMinusOne = -1;
        int codeTwo = 2;
        int codeSix = 6;
        int codeThree = 3;
    }

    interface IntSeptetE {
        int codeEight = 8;
        int codeOne = 1;
        int codeFour = 4;
        int codeTwo = 2;
        int codeFive = 5;
        int codeNine = 9;
        int codeTwelve = 12;
    }

    /**
     * Holds only 1, 6 and 8.
     */
    interface IntTripleD {
        int codeOne = 1;
        int codeEight = 8;
        int codeSix = 6;
    }

    interface IntTripleE {

        int codeOne = 1;
        int codeFour = 4;

        int codeTwo = 2;

    }

    interface IntSeptetF {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;

        int codeSeven = 7;
    }

    /**
     * Like every encoded group, this runs all of its decode calls together, here four, the first
     * time any one of its fields is read.
     */
    interface EncodedQuadA {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextD = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface EncodedTripleA {

        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextC = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface IntQuadA {
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
    }

    interface IntPairB {

        /**
         * No other group declares a code of zero, so zero is a valid value only for IntPairB.
         */
        int codeZero = 0;
        int codeOne = 1;
    }

    interface IntSextetC {
        int codeSix = 6;

        int codeOne = 1;

        int codeFour = 4;


        int codeThree = 3;
        int codeFive = 5;
        int codeEight = 8;
    }

    interface IntSingleB {

        int codeOne = 1;

    }

    interface IntSingleC {

        int codeOne = 1;

    }

    interface IntQuadB {
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
    }

    interface IntSeptetG {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;

        int codeSeven = 7;
    }

    interface IntQuadC {
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
    }

    interface IntSextetD {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;

        int codeSix = 6;
    }

    interface IntQuadD {
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
    }

    /**
     * Covers 1 to 13 except 8. The field holding 12 is named codeTwelveB.
     */
    interface IntTwelveA {


        int codeFive = 5;
        int codeNine = 9;
        int codeEleven = 11;
        int codeTwelveB = 12;
        int codeOne = 1;
        int codeTen = 10;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeThirteen = 13;
        int codeSix = 6;
        int codeSeven = 7;
    }

    interface IntTripleF {
        int codeOne = 1;
        int codeTwo = 2;
        int codeThree = 3;
    }

    interface IntSeptetH {
        int codeFive = 5;
        int codeOne = 1;
        int codeTwo = 2;
        int codeFour = 4;

        int codeSeven = 7;

        int codeSix = 6;
        int codeThree = 3;
    }

    interface IntSextetE {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;
    }

    interface IntSextetF {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;
    }

    interface IntSextetG {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeSix = 6;
    }

    interface IntTripleG {
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
    }

    interface IntPairC {
        int codeOne = 1;

        int codeTwo = 2;
    }

    interface IntQuintA {
        int codeFive = 5;
        int codeOne = 1;
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;

    }

    interface IntTwelveB {
        @Deprecated
        int codeFive = 5;
        @Deprecated
        int codeSeven = 7;
        int codeNine = 9;
        int codeTen = 10;
        int codeOne = 1;
        int codeEight = 8;
        @Deprecated
        int codeThree = 3;
        int codeTwo = 2;
        int codeFour = 4;
        int codeEleven = 11;
        /**
         * Equal to codeFive, so a switch cannot use both as case labels, and a comparison with ==
         * cannot tell which name a value came from. No other group in the file repeats a value.
         */
        int codeFive2 = 5;
        int codeSix = 6;
    }

    /**
     * Has no code 1, unlike most groups, and skips 16 and 17 to reach 18. Codes 7 and 9 are
     * deprecated.
     */
    interface IntFifteenA {

        int codeFive = 5;
        int codeFourteen = 14;
        int codeFifteen = 15;
        int codeEight = 8;
        int codeEleven = 11;
        int codeTwelve = 12;
        int codeTwo = 2;
        int codeTen = 10;
        int codeEighteen = 18;
        @Deprecated
        int codeNine = 9;
        int codeThree = 3;
        int codeFour = 4;
        int codeThirteen = 13;
        int codeSix = 6;
        @Deprecated
        int codeSeven = 7;
    }

    /**
     * Nineteen codes spread up to 29, missing 3, 9 to 11, 13, 14, 18, 19, 24 and 28. An array
     * indexed by code therefore needs length 30, not 19.
     */
    interface IntNineteenA {

        int codeSix = 6;
        int codeTwentyFive = 25;
        int codeTwenty = 20;
        int codeTwentyOne = 21;
        int codeEight = 8;
        int codeFifteen = 15;
        int codeSixteen = 16;
        int codeOne = 1;

        int codeTwentySix = 26;

        int codeTwentyNine = 29;

        int codeTwelve = 12;
        int codeTwentySeven = 27;
        int codeTwentyThree = 23;
        int codeFour = 4;
        int codeTwo = 2;

        int codeFive = 5;
        int codeSeventeen = 17;

        int codeSeven = 7;

        int codeTwentyTwo = 22;
    }

    /**
     * Starts at 3, with no 1, 2 or 4, and jumps from 13 to 22 and 23.
     */
    interface IntTwelveC {

        int codeEight = 8;

        int codeTen = 10;
        int codeTwelve = 12;
        int codeThirteen = 13;
        int codeThree = 3;
        int codeEleven = 11;
        int codeSix = 6;
        int codeFive = 5;
        int codeSeven = 7;
        int codeTwentyThree = 23;
        int codeTwentyTwo = 22;
        int codeNine = 9;
    }

    /**
     * Twenty-six decode calls run in declaration order the first time any field here is read. If
     * one throws, the whole group becomes unusable, not only that field.
     */
    interface EncodedTwentySixA {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Deprecation only adds warnings at uses; the value is still decoded along with the
         * others.
         */
        @Deprecated
        String encodedTextC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextF = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextI = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextJ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextP = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextQ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextU = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextV = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextX = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextZ = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * EncodedPairC and EncodedPairD declare the same field names as the other pairs. A class
     * implementing two of them cannot refer to encodedTextA by simple name, because the compiler
     * reports the reference as ambiguous.
     */
    interface EncodedPairC {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface EncodedPairD {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Eighteen fields, A through R, follow the same pattern as EncodedTwentySixA. The first read
     * of any one of them pays for all eighteen decode calls.
     */
    interface EncodedEighteenA {
        String encodedTextA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextB = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextC = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextF = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextG = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextI = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextJ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextM = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextN = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextP = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextQ = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedTextR = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
