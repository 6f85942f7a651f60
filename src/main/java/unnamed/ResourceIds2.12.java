package unnamed;
import androidx.annotation.DimenRes;

/**
 * The class only holds constants and is never read at run time. Each field is a static final int
 * with a literal value, so Java copies the number into every caller when the caller is compiled.
 * If you change a value here, callers built earlier keep the old number until they are recompiled.
 */
public final class ResourceIds2 {

    /**
     * Callers refer to these as ResourceIds2.Dimen.NAME. The nested class has no methods, so
     * adding or removing a field changes nothing else here. Removing a field breaks every caller
     * that still names it.
     */
    public static final class Dimen {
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
        @DimenRes
        public static final int dimen1510 = 1510;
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
    }
}
