/*
 * Gathers fixed int arrays of attribute resource ids in one holder class with no methods and no
 * instance state, so every reader shares the same static array objects. Each literal array lists
 * its ids in strictly ascending order, so no array repeats an id. The ids fall into two bands,
 * 16842752 to 16844165 and 2130968576 upward, and arrays that mix them list the lower band first.
 * Several arrays reuse the same ids, or even hold equal contents, yet each is a separate object.
 * When an array is passed to obtainStyledAttributes, the TypedArray it returns is read by position
 * in that array, so inserting or removing an entry shifts every later index; the final field is
 * assigned from another class's array, so it is that same object rather than a copy.
 */
package ca.alrebex.app.android;

/**
 * Holds the {@code int[]} attribute id arrays of the app's styleable resources.
 */
public final class StyleableIds
{

    /**
     * Zero entries, so a TypedArray obtained with it has length 0 and no index is valid; being a
     * new array, it is a distinct object from any other empty array.
     */
    public static final int[] emptyAttrSet = new int[]
        {
        };

    /**
     * Twenty-nine ids, indexes 0 to 28; every id of attrSetLowerE except 2130968763 also occurs
     * here, and the run 2130968796 to 2130968801 at indexes 3 to 8 also sits in attrSetLowerI1.
     */
    public static final int[] attrSetLowerA = new int[]
        {
            2130968631,
            2130968638,
            2130968639,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130968827,
            2130968839,
            2130968840,
            2130968884,
            2130968949,
            2130968955,
            2130968961,
            2130968962,
            2130968964,
            2130968976,
            2130968991,
            2130969098,
            2130969194,
            2130969248,
            2130969253,
            2130969254,
            2130969323,
            2130969326,
            2130969399,
            2130969409,
        };

    /**
     * Single id read at index 0; the same id also opens attrSetUpperO and attrSetLowerI0, where it
     * is likewise index 0.
     */
    public static final int[] attrSetLowerB = new int[]
        {
            16842931,
        };

    /**
     * Single id 16843071; it is index 0 in attrSetUpperC, index 3 in attrSetUpperK and index 11 in
     * attrSetUpperM, so the index to read depends on which array was passed.
     */
    public static final int[] attrSetLowerC = new int[]
        {
            16843071,
        };

    /**
     * Six ids; all but 2130968763 also occur in attrSetLowerA at other positions, e.g. 2130968949
     * is index 3 here and index 13 there.
     */
    public static final int[] attrSetLowerE = new int[]
        {
            2130968631,
            2130968638,
            2130968763,
            2130968949,
            2130969326,
            2130969409,
        };

    /**
     * Two ids, so index 0 holds 2130968903 and index 1 holds 2130968977.
     */
    public static final int[] attrSetLowerF = new int[]
        {
            2130968903,
            2130968977,
        };

    /**
     * One id, 2130969144, at index 0.
     */
    public static final int[] attrSetLowerG = new int[]
        {
            2130969144,
        };

    /**
     * Eight ids, one lower-band value followed by seven higher ones; the leading 16842994 is also
     * index 1 of both attrSetLowerC1 and attrSetLowerP1.
     */
    public static final int[] attrSetLowerH = new int[]
        {
            16842994,
            2130968693,
            2130968694,
            2130969087,
            2130969088,
            2130969191,
            2130969285,
            2130969288,
        };

    /**
     * Six ids with exactly the same values and order as attrSetUpperV0, but a separate array
     * object, so == between them is false while Arrays.equals is true.
     */
    public static final int[] attrSetLowerI = new int[]
        {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
        };

    /**
     * Two ids; 16843161 at index 1 is also the first entry of attrSetLowerK and the only entry of
     * attrSetUpperW0.
     */
    public static final int[] attrSetLowerJ = new int[]
        {
            16842960,
            16843161,
        };

    /**
     * Four ids: 16843161 at index 0 followed by the consecutive values 16843849 to 16843851 at
     * indexes 1 to 3.
     */
    public static final int[] attrSetLowerK = new int[]
        {
            16843161,
            16843849,
            16843850,
            16843851,
        };

    /**
     * Eight ids; 2130968884 at index 3 is also listed in attrSetLowerA, attrSetLowerX,
     * attrSetLowerY, attrSetUpperT, attrSetUpperV, attrSetLowerP0, attrSetUpperC0 and
     * attrSetUpperS0.
     */
    public static final int[] attrSetLowerL = new int[]
        {
            16842964,
            16843919,
            16844096,
            2130968884,
            2130968904,
            2130969079,
            2130969080,
            2130969316,
        };

    /**
     * Four ids spanning 2130969309 to 2130969313, skipping 2130969311, which appears in
     * attrSetLowerT0 instead.
     */
    public static final int[] attrSetLowerM = new int[]
        {
            2130969309,
            2130969310,
            2130969312,
            2130969313,
        };

    /**
     * Two consecutive ids, 2130969076 at index 0 and 2130969077 at index 1.
     */
    public static final int[] attrSetLowerN = new int[]
        {
            2130969076,
            2130969077,
        };

    /**
     * Four ids; index 0 is the lower-band 16843033, and indexes 2 and 3 are the consecutive pair
     * 2130969397 and 2130969398.
     */
    public static final int[] attrSetLowerO = new int[]
        {
            16843033,
            2130969298,
            2130969397,
            2130969398,
        };

    /**
     * Four ids; 16843074 at index 0 is also index 2 of attrSetLowerA1, and the other three run
     * consecutively from 2130969394 to 2130969396.
     */
    public static final int[] attrSetLowerP = new int[]
        {
            16843074,
            2130969394,
            2130969395,
            2130969396,
        };

    /**
     * Seven ids; 16842804 at index 0 also opens attrSetLowerR, attrSetUpperE, attrSetLowerH1 and
     * attrSetLowerY0, and the rest form the runs 16843117 to 16843120 and 16843666 to 16843667.
     */
    public static final int[] attrSetLowerQ = new int[]
        {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
        };

    /**
     * Twenty-one ids, indexes 0 to 20; it contains 2130968932, 2130968940, 2130969358 and
     * 2130969386, which are also the last four entries of attrSetLowerE1, e.g. 2130969386 is index
     * 20 here and index 15 there.
     */
    public static final int[] attrSetLowerR = new int[]
        {
            16842804,
            2130968626,
            2130968627,
            2130968628,
            2130968629,
            2130968630,
            2130968852,
            2130968853,
            2130968854,
            2130968855,
            2130968857,
            2130968858,
            2130968859,
            2130968860,
            2130968928,
            2130968932,
            2130968940,
            2130969009,
            2130969081,
            2130969358,
            2130969386,
        };

    /**
     * The largest array here at 125 ids, indexes 0 to 124: two lower-band ids, then runs such as
     * 2130968576 to 2130968588 and, after skipping 2130968589 (present in attrSetUpperA0),
     * 2130968590 to 2130968606, so 2130968590 lands at index 15.
     */
    public static final int[] attrSetLowerS = new int[]
        {
            16842839,
            16842926,
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968610,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968625,
            2130968666,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968696,
            2130968697,
            2130968727,
            2130968734,
            2130968769,
            2130968770,
            2130968771,
            2130968772,
            2130968773,
            2130968774,
            2130968775,
            2130968782,
            2130968783,
            2130968790,
            2130968808,
            2130968834,
            2130968835,
            2130968836,
            2130968842,
            2130968844,
            2130968862,
            2130968863,
            2130968881,
            2130968882,
            2130968883,
            2130968961,
            2130968975,
            2130969083,
            2130969084,
            2130969085,
            2130969086,
            2130969089,
            2130969090,
            2130969091,
            2130969092,
            2130969093,
            2130969094,
            2130969095,
            2130969096,
            2130969097,
            2130969235,
            2130969236,
            2130969237,
            2130969247,
            2130969249,
            2130969257,
            2130969259,
            2130969260,
            2130969261,
            2130969271,
            2130969272,
            2130969273,
            2130969274,
            2130969295,
            2130969296,
            2130969330,
            2130969369,
            2130969371,
            2130969372,
            2130969373,
            2130969375,
            2130969376,
            2130969377,
            2130969378,
            2130969382,
            2130969383,
            2130969411,
            2130969412,
            2130969413,
            2130969414,
            2130969426,
            2130969428,
            2130969429,
            2130969430,
            2130969431,
            2130969432,
            2130969433,
            2130969434,
            2130969435,
            2130969436,
            2130969437,
        };

    /**
     * Five ids; the pair 2130968926 and 2130968927 fills indexes 0 and 1, and the pair 2130969306
     * and 2130969307 fills indexes 3 and 4.
     */
    public static final int[] attrSetLowerT = new int[]
        {
            2130968926,
            2130968927,
            2130969300,
            2130969306,
            2130969307,
        };

    /**
     * Five ids with no two consecutive, running from 2130968632 at index 0 to 2130969227 at index
     * 4.
     */
    public static final int[] attrSetLowerU = new int[]
        {
            2130968632,
            2130968642,
            2130968644,
            2130969139,
            2130969227,
        };

    /**
     * Twelve ids: a run of seven from 2130968645 to 2130968651 at indexes 0 to 6, a run of three
     * from 2130968671 to 2130968673 at 7 to 9, then two single values at 10 and 11.
     */
    public static final int[] attrSetLowerV = new int[]
        {
            2130968645,
            2130968646,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968671,
            2130968672,
            2130968673,
            2130968979,
            2130969286,
        };

    /**
     * Four ids, 2130968715 to 2130968717 and 2130968721, which are exactly the values missing from
     * attrSetUpperD's span 2130968709 to 2130968726.
     */
    public static final int[] attrSetLowerW = new int[]
        {
            2130968715,
            2130968716,
            2130968717,
            2130968721,
        };

    /**
     * Eight ids; it opens with the same pair as attrSetLowerY, 2130968640 at index 0 and
     * 2130968884 at index 1, then a run from 2130968914 to 2130968918 at indexes 2 to 6.
     */
    public static final int[] attrSetLowerX = new int[]
        {
            2130968640,
            2130968884,
            2130968914,
            2130968915,
            2130968916,
            2130968917,
            2130968918,
            2130968956,
        };

    /**
     * Twelve ids sharing its first two entries with attrSetLowerX; 2130969142 at the last index,
     * 11, also ends attrSetUpperC0, where it is index 20.
     */
    public static final int[] attrSetLowerY = new int[]
        {
            2130968640,
            2130968884,
            2130968983,
            2130968986,
            2130968988,
            2130968989,
            2130968992,
            2130969004,
            2130969005,
            2130969006,
            2130969008,
            2130969142,
        };

    /**
     * Eleven ids ending in the pair 2130969275 and 2130969278, which also makes up all of
     * attrSetLowerW0; 16843840 at index 0 is also the last lower-band id of attrSetUpperM, at
     * index 26.
     */
    public static final int[] attrSetLowerZ = new int[]
        {
            16843840,
            2130968640,
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968662,
            2130968663,
            2130968664,
            2130969275,
            2130969278,
        };

    /**
     * Three ids; 2130968948 at index 2 is also index 4 of attrSetUpperC0.
     */
    public static final int[] attrSetUpperA = new int[]
        {
            2130968838,
            2130968841,
            2130968948,
        };

    /**
     * One id, 2130968616, at index 0.
     */
    public static final int[] attrSetUpperB = new int[]
        {
            2130968616,
        };

    /**
     * Thirteen ids: 16843071 and 16843072 at indexes 0 and 1, then 2130968700 to 2130968706
     * without 2130968703 (present in attrSetLowerT0), then the run 2130968802 to 2130968806 at
     * indexes 8 to 12.
     */
    public static final int[] attrSetUpperC = new int[]
        {
            16843071,
            16843072,
            2130968700,
            2130968701,
            2130968702,
            2130968704,
            2130968705,
            2130968706,
            2130968802,
            2130968803,
            2130968804,
            2130968805,
            2130968806,
        };

    /**
     * Fourteen ids within 2130968709 to 2130968726; the four values skipped in that span are the
     * whole of attrSetLowerW, so together the two arrays cover the span with no overlap.
     */
    public static final int[] attrSetUpperD = new int[]
        {
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968718,
            2130968719,
            2130968720,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968726,
        };

    /**
     * Forty ids, indexes 0 to 39, six lower-band then thirty-four higher; 2130969264, 2130969275
     * and 2130969278 appear here in the same order as in attrSetUpperV, attrSetLowerP0 and
     * attrSetLowerT0.
     */
    public static final int[] attrSetUpperE = new int[]
        {
            16842804,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968730,
            2130968731,
            2130968733,
            2130968735,
            2130968736,
            2130968737,
            2130968739,
            2130968740,
            2130968741,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968750,
            2130968751,
            2130968752,
            2130968754,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968896,
            2130968954,
            2130968965,
            2130968969,
            2130969264,
            2130969275,
            2130969278,
            2130969283,
            2130969384,
            2130969387,
        };

    /**
     * Six ids; 2130969290 at index 5 is also the last entry of attrSetLowerQ0.
     */
    public static final int[] attrSetUpperF = new int[]
        {
            2130968729,
            2130968746,
            2130968747,
            2130968748,
            2130969289,
            2130969290,
        };

    /**
     * Sixteen ids, with the run 2130968905 to 2130968911 at indexes 3 to 9, and 2130969399 at
     * index 13, a value also found in attrSetLowerA and attrSetLowerI1.
     */
    public static final int[] attrSetUpperG = new int[]
        {
            2130968766,
            2130968767,
            2130968807,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910,
            2130968911,
            2130969266,
            2130969268,
            2130969317,
            2130969399,
            2130969400,
            2130969410,
        };

    /**
     * Two consecutive ids, 2130969017 and 2130969018.
     */
    public static final int[] attrSetUpperH = new int[]
        {
            2130969017,
            2130969018,
        };

    /**
     * Three ids; 16843173 at index 0 is also index 0 of attrSetLowerE0, and 16843551 at index 1
     * also sits in attrSetUpperM.
     */
    public static final int[] attrSetUpperI = new int[]
        {
            16843173,
            16843551,
            2130968617,
        };

    /**
     * Four ids; 2130968698 at index 2 is also index 0 of attrSetLowerU0.
     */
    public static final int[] attrSetUpperJ = new int[]
        {
            16843015,
            2130968691,
            2130968698,
            2130968699,
        };

    /**
     * Sixty ids, indexes 0 to 59; all but 2130968792 and 2130969074 also occur in attrSetUpperM at
     * different positions, e.g. 2130968653 is index 5 here and index 27 there.
     */
    public static final int[] attrSetUpperK = new int[]
        {
            16842948,
            16843039,
            16843040,
            16843071,
            16843072,
            2130968653,
            2130968654,
            2130968708,
            2130968792,
            2130968793,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969062,
            2130969063,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969074,
        };

    /**
     * Two ids, 2130968794 at index 0 and 2130968887 at index 1.
     */
    public static final int[] attrSetUpperL = new int[]
        {
            2130968794,
            2130968887,
        };

    /**
     * Eighty ids, indexes 0 to 79: twenty-seven lower-band ids at 0 to 26, then fifty-three higher
     * ones, each of which also appears in attrSetUpperK, with the run 2130969019 to 2130969059
     * unbroken in both.
     */
    public static final int[] attrSetUpperM = new int[]
        {
            16842948,
            16842960,
            16842972,
            16842996,
            16842997,
            16842999,
            16843000,
            16843001,
            16843002,
            16843039,
            16843040,
            16843071,
            16843072,
            16843551,
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843701,
            16843702,
            16843770,
            16843840,
            2130968653,
            2130968654,
            2130968708,
            2130968793,
            2130969019,
            2130969020,
            2130969021,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969027,
            2130969028,
            2130969029,
            2130969030,
            2130969031,
            2130969032,
            2130969033,
            2130969034,
            2130969035,
            2130969036,
            2130969037,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969057,
            2130969058,
            2130969059,
            2130969062,
            2130969063,
            2130969066,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
        };

    /**
     * Two ids, 2130969007 and 2130969315, at indexes 0 and 1.
     */
    public static final int[] attrSetUpperN = new int[]
        {
            2130969007,
            2130969315,
        };

    /**
     * Seven ids; it opens with 16842931, the only entry of attrSetLowerB, followed by the run
     * 2130969012 to 2130969014 at indexes 1 to 3.
     */
    public static final int[] attrSetUpperO = new int[]
        {
            16842931,
            2130969012,
            2130969013,
            2130969014,
            2130969061,
            2130969072,
            2130969073,
        };

    /**
     * Seventeen consecutive ids, 2130968864 to 2130968880, so index i holds 2130968864 + i; e.g.
     * index 16 holds 2130968880.
     */
    public static final int[] attrSetUpperP = new int[]
        {
            2130968864,
            2130968865,
            2130968866,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130968871,
            2130968872,
            2130968873,
            2130968874,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
        };

    /**
     * Five ids; 2130968845 to 2130968848 at indexes 0 to 3 also occur in attrSetUpperU0 and
     * attrSetLowerQ1, while 2130968851 at index 4 is in neither of them.
     */
    public static final int[] attrSetUpperQ = new int[]
        {
            2130968845,
            2130968846,
            2130968847,
            2130968848,
            2130968851,
        };

    /**
     * Eight ids; 2130968856 at index 4 is the value absent from attrSetLowerR's span 2130968852 to
     * 2130968860.
     */
    public static final int[] attrSetUpperR = new int[]
        {
            2130968623,
            2130968624,
            2130968652,
            2130968768,
            2130968856,
            2130968943,
            2130969294,
            2130969390,
        };

    /**
     * Two ids, 2130968619 and 2130968621; 2130968620, between them, is found in attrSetUpperS0
     * instead.
     */
    public static final int[] attrSetUpperS = new int[]
        {
            2130968619,
            2130968621,
        };

    /**
     * Five ids opening with 2130968884; 2130968954 and 2130969283 at indexes 2 and 3 also appear
     * in both attrSetUpperE and attrSetUpperV.
     */
    public static final int[] attrSetUpperT = new int[]
        {
            2130968884,
            2130968912,
            2130968954,
            2130969283,
            2130969287,
        };

    /**
     * Two consecutive ids; attrSetUpperW holds only the first of them, 2130968655.
     */
    public static final int[] attrSetUpperU = new int[]
        {
            2130968655,
            2130968656,
        };

    /**
     * Sixteen ids, opening with 2130968640 and 2130968641 like indexes 1 and 2 of attrSetLowerN1;
     * 2130969264, 2130969275, 2130969278 and 2130969283 sit at indexes 11 to 14.
     */
    public static final int[] attrSetUpperV = new int[]
        {
            2130968640,
            2130968641,
            2130968665,
            2130968884,
            2130968896,
            2130968919,
            2130968920,
            2130968954,
            2130968963,
            2130969140,
            2130969252,
            2130969264,
            2130969275,
            2130969278,
            2130969283,
            2130969423,
        };

    /**
     * One id, 2130968655, equal to index 0 of attrSetUpperU.
     */
    public static final int[] attrSetUpperW = new int[]
        {
            2130968655,
        };

    /**
     * Two ids, 2130969000 at index 0 and 2130969082 at index 1.
     */
    public static final int[] attrSetUpperX = new int[]
        {
            2130969000,
            2130969082,
        };

    /**
     * Six consecutive ids, 2130968933 to 2130968938, so index i holds 2130968933 + i.
     */
    public static final int[] attrSetUpperY = new int[]
        {
            2130968933,
            2130968934,
            2130968935,
            2130968936,
            2130968937,
            2130968938,
        };

    /**
     * Ten ids, five lower-band at indexes 0 to 4 and five higher at 5 to 9, including 2130968940,
     * which also occurs in attrSetLowerR and attrSetLowerE1.
     */
    public static final int[] attrSetUpperZ = new int[]
        {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968931,
            2130968939,
            2130968940,
            2130968941,
            2130969419,
        };

    /**
     * Three ids: two lower-band values, 16843017 and 16843264, then 2130968942 at index 2.
     */
    public static final int[] attrSetLowerA0 = new int[]
        {
            16843017,
            16843264,
            2130968942,
        };

    /**
     * Three ids; attrSetLowerC0 is this array without 16842960, so 16842961 is index 2 here but
     * index 1 there.
     */
    public static final int[] attrSetLowerB0 = new int[]
        {
            16842755,
            16842960,
            16842961,
        };

    /**
     * Two ids, the first and last entries of attrSetLowerB0, so only indexes 0 and 1 are valid
     * here.
     */
    public static final int[] attrSetLowerC0 = new int[]
        {
            16842755,
            16842961,
        };

    /**
     * Twelve ids, all between 16843165 and 16844051, including the runs 16843169 to 16843172 and
     * 16844048 to 16844051.
     */
    public static final int[] attrSetLowerD0 = new int[]
        {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
        };

    /**
     * Two ids; 16843173 at index 0 is also index 0 of attrSetUpperI.
     */
    public static final int[] attrSetLowerE0 = new int[]
        {
            16843173,
            16844052,
        };

    /**
     * One id, 2130969136, at index 0.
     */
    public static final int[] attrSetLowerF0 = new int[]
        {
            2130969136,
        };

    /**
     * One id, 16842948, the same single value as attrSetLowerO1 but held in a separate array.
     */
    public static final int[] attrSetLowerG0 = new int[]
        {
            16842948,
        };

    /**
     * Nine ids: five lower-band, ending with the run 16843046 to 16843048, then four higher ones
     * at indexes 5 to 8.
     */
    public static final int[] attrSetLowerH0 = new int[]
        {
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968840,
            2130968843,
            2130969141,
            2130969281,
        };

    /**
     * Four ids; 16842931 at index 0 matches attrSetLowerB, and 16842996 and 16842997 at indexes 1
     * and 2 also occur in attrSetUpperM.
     */
    public static final int[] attrSetLowerI0 = new int[]
        {
            16842931,
            16842996,
            16842997,
            16843137,
        };

    /**
     * Two consecutive ids, 16843436 and 16843437.
     */
    public static final int[] attrSetLowerJ0 = new int[]
        {
            16843436,
            16843437,
        };

    /**
     * Three ids: 2130968755 at index 0, then the consecutive pair 2130968973 and 2130968974.
     */
    public static final int[] attrSetLowerK0 = new int[]
        {
            2130968755,
            2130968973,
            2130968974,
        };

    /**
     * Sixteen consecutive ids, 2130969100 to 2130969115, so index i holds 2130969100 + i;
     * attrSetLowerO0 continues the sequence from 2130969116.
     */
    public static final int[] attrSetLowerL0 = new int[]
        {
            2130969100,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969110,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
        };

    /**
     * Three ids, 2130968978, 2130969282 and 2130969381, none adjacent in value.
     */
    public static final int[] attrSetLowerM0 = new int[]
        {
            2130968978,
            2130969282,
            2130969381,
        };

    /**
     * Four consecutive ids, 2130968633 to 2130968636, so index i holds 2130968633 + i.
     */
    public static final int[] attrSetLowerN0 = new int[]
        {
            2130968633,
            2130968634,
            2130968635,
            2130968636,
        };

    /**
     * Five consecutive ids, 2130969116 to 2130969120, picking up right after the last entry of
     * attrSetLowerL0.
     */
    public static final int[] attrSetLowerO0 = new int[]
        {
            2130969116,
            2130969117,
            2130969118,
            2130969119,
            2130969120,
        };

    /**
     * Twenty ids; it opens with the same four, 16843191 to 16843194, as attrSetLowerS0, and
     * 2130968815 at index 7 is the value absent from attrSetUpperP0's span.
     */
    public static final int[] attrSetLowerP0 = new int[]
        {
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968640,
            2130968641,
            2130968815,
            2130968884,
            2130968964,
            2130968966,
            2130968967,
            2130968968,
            2130968970,
            2130968971,
            2130969264,
            2130969275,
            2130969278,
            2130969319,
            2130969320,
        };

    /**
     * Two ids, 2130968728 and 2130969290; the latter also ends attrSetUpperF.
     */
    public static final int[] attrSetLowerQ0 = new int[]
        {
            2130968728,
            2130969290,
        };

    /**
     * Nine ids: 16843277, the run 2130968829 to 2130968832 at indexes 1 to 4, 2130969258 at 5, and
     * the run 2130969438 to 2130969440 at 6 to 8.
     */
    public static final int[] attrSetLowerR0 = new int[]
        {
            16843277,
            2130968829,
            2130968830,
            2130968831,
            2130968832,
            2130969258,
            2130969438,
            2130969439,
            2130969440,
        };

    /**
     * Ten ids; 16843191 to 16843194 at indexes 0 to 3 match attrSetLowerP0, and 2130969006 at
     * index 9 also appears in attrSetLowerY and attrSetUpperC0.
     */
    public static final int[] attrSetLowerS0 = new int[]
        {
            16843191,
            16843192,
            16843193,
            16843194,
            2130968984,
            2130968993,
            2130968994,
            2130969001,
            2130969002,
            2130969006,
        };

    /**
     * Ten ids; 2130968703 at index 1 is the value missing from attrSetUpperC's run, and
     * 2130969264, 2130969275 and 2130969278 sit at indexes 4 to 6.
     */
    public static final int[] attrSetLowerT0 = new int[]
        {
            16843237,
            2130968703,
            2130968730,
            2130968732,
            2130969264,
            2130969275,
            2130969278,
            2130969311,
            2130969319,
            2130969320,
        };

    /**
     * Two ids; 2130969424 at index 1 is the sole entry of both attrSetLowerV0 and attrSetLowerB1.
     */
    public static final int[] attrSetLowerU0 = new int[]
        {
            2130968698,
            2130969424,
        };

    /**
     * One id, 2130969424, the same content as attrSetLowerB1 in a separate array.
     */
    public static final int[] attrSetLowerV0 = new int[]
        {
            2130969424,
        };

    /**
     * Two ids, 2130969275 and 2130969278, the pair that also ends attrSetLowerZ and recurs near
     * the end of several larger arrays.
     */
    public static final int[] attrSetLowerW0 = new int[]
        {
            2130969275,
            2130969278,
        };

    /**
     * Two ids; attrSetLowerY0 holds the same two after one extra leading id, so 2130969081 is
     * index 1 here and index 2 there.
     */
    public static final int[] attrSetLowerX0 = new int[]
        {
            16844159,
            2130969081,
        };

    /**
     * Three ids: the entries of attrSetLowerX0 with 16842804 placed before them, shifting each
     * shared id up one index.
     */
    public static final int[] attrSetLowerY0 = new int[]
        {
            16842804,
            16844159,
            2130969081,
        };

    /**
     * Six ids; all but 16843232 also occur in attrSetUpperA0 at different indexes, e.g. 16843156
     * is index 2 here and index 4 there.
     */
    public static final int[] attrSetLowerZ0 = new int[]
        {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
        };

    /**
     * Twenty-three ids, thirteen lower-band at indexes 0 to 12 and ten higher at 13 to 22;
     * 2130968589 at index 13 is the value absent from attrSetLowerS's opening run.
     */
    public static final int[] attrSetUpperA0 = new int[]
        {
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968589,
            2130968607,
            2130968609,
            2130968618,
            2130968795,
            2130968970,
            2130968971,
            2130969229,
            2130969280,
            2130969415,
        };

    /**
     * Nine ids; the run 16843052 to 16843057 fills indexes 1 to 6 between 16842926 and two higher
     * values.
     */
    public static final int[] attrSetUpperB0 = new int[]
        {
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969251,
            2130969321,
        };

    /**
     * Twenty-one ids; it shares 2130968884, 2130968983, 2130968988, 2130968989, 2130969006 and
     * 2130969142 with attrSetLowerY, and holds the run 2130968993 to 2130968999 at indexes 11 to
     * 17.
     */
    public static final int[] attrSetUpperC0 = new int[]
        {
            16842964,
            16842973,
            16843039,
            2130968884,
            2130968948,
            2130968983,
            2130968985,
            2130968987,
            2130968988,
            2130968989,
            2130968990,
            2130968993,
            2130968994,
            2130968995,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969003,
            2130969006,
            2130969142,
        };

    /**
     * Thirty-one consecutive ids, 2130969196 to 2130969226, so index i holds 2130969196 + i; e.g.
     * index 30 is 2130969226.
     */
    public static final int[] attrSetUpperD0 = new int[]
        {
            2130969196,
            2130969197,
            2130969198,
            2130969199,
            2130969200,
            2130969201,
            2130969202,
            2130969203,
            2130969204,
            2130969205,
            2130969206,
            2130969207,
            2130969208,
            2130969209,
            2130969210,
            2130969211,
            2130969212,
            2130969213,
            2130969214,
            2130969215,
            2130969216,
            2130969217,
            2130969218,
            2130969219,
            2130969220,
            2130969221,
            2130969222,
            2130969223,
            2130969224,
            2130969225,
            2130969226,
        };

    /**
     * Nine ids from 2130968674 to 2130969425, with consecutive pairs at indexes 0 and 1, 3 and 4,
     * and 5 and 6.
     */
    public static final int[] attrSetUpperE0 = new int[]
        {
            2130968674,
            2130968675,
            2130968929,
            2130968945,
            2130968946,
            2130969243,
            2130969244,
            2130969250,
            2130969425,
        };

    /**
     * Seven ids, none of which occurs in attrSetUpperK, though 2130969060, 2130969064 and
     * 2130969065 lie inside that array's span.
     */
    public static final int[] attrSetUpperF0 = new int[]
        {
            2130969015,
            2130969016,
            2130969060,
            2130969064,
            2130969065,
            2130969075,
            2130969078,
        };

    /**
     * Three ids; 16843126 at index 0 is also index 1 of attrSetUpperT0.
     */
    public static final int[] attrSetUpperG0 = new int[]
        {
            16843126,
            16843465,
            2130969230,
        };

    /**
     * One id, 2130969308, at index 0.
     */
    public static final int[] attrSetUpperH0 = new int[]
        {
            2130969308,
        };

    /**
     * One id, 2130968611, at index 0.
     */
    public static final int[] attrSetUpperI0 = new int[]
        {
            2130968611,
        };

    /**
     * Two ids, 2130969231 and 2130969234; the two values between them sit at indexes 2 and 3 of
     * attrSetLowerM1.
     */
    public static final int[] attrSetUpperJ0 = new int[]
        {
            2130969231,
            2130969234,
        };

    /**
     * Twelve ids, with the run 2130968921 to 2130968925 at indexes 3 to 7 after three lower-band
     * values.
     */
    public static final int[] attrSetUpperK0 = new int[]
        {
            16842948,
            16842987,
            16842993,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968925,
            2130969011,
            2130969263,
            2130969293,
            2130969299,
        };

    /**
     * One id, 2130969314, at index 0.
     */
    public static final int[] attrSetUpperL0 = new int[]
        {
            2130969314,
        };

    /**
     * One id, 2130968980, at index 0.
     */
    public static final int[] attrSetUpperM0 = new int[]
        {
            2130968980,
        };

    /**
     * One id, 2130968661, the value between attrSetLowerZ's 2130968660 and 2130968662.
     */
    public static final int[] attrSetUpperN0 = new int[]
        {
            2130968661,
        };

    /**
     * Seventeen ids, four lower-band at indexes 0 to 3 and thirteen higher at 4 to 16, with no run
     * longer than two.
     */
    public static final int[] attrSetUpperO0 = new int[]
        {
            16842970,
            16843039,
            16843296,
            16843364,
            2130968756,
            2130968791,
            2130968833,
            2130968944,
            2130968972,
            2130969010,
            2130969255,
            2130969256,
            2130969269,
            2130969270,
            2130969322,
            2130969327,
            2130969427,
        };

    /**
     * Ten ids covering 2130968810 to 2130968820 except 2130968815, so index i holds 2130968810 + i
     * up to index 4 and 2130968811 + i after; e.g. index 9 is 2130968820.
     */
    public static final int[] attrSetUpperP0 = new int[]
        {
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968816,
            2130968817,
            2130968818,
            2130968819,
            2130968820,
        };

    /**
     * Three ids, 2130968695, 2130968786 and 2130969265, at indexes 0 to 2.
     */
    public static final int[] attrSetUpperQ0 = new int[]
        {
            2130968695,
            2130968786,
            2130969265,
        };

    /**
     * Two consecutive ids, 2130969291 and 2130969292.
     */
    public static final int[] attrSetUpperR0 = new int[]
        {
            2130969291,
            2130969292,
        };

    /**
     * Six ids; 16843039 at index 0 also occurs in attrSetUpperE, attrSetUpperK, attrSetUpperM,
     * attrSetUpperC0 and attrSetUpperO0, and 2130968884 sits at index 4.
     */
    public static final int[] attrSetUpperS0 = new int[]
        {
            16843039,
            2130968608,
            2130968620,
            2130968637,
            2130968884,
            2130969137,
        };

    /**
     * Five ids; 2130969248 at index 4 also appears in attrSetLowerA and attrSetLowerI1.
     */
    public static final int[] attrSetUpperT0 = new int[]
        {
            16842930,
            16843126,
            16843131,
            16843362,
            2130969248,
        };

    /**
     * Eight ids; indexes 1 to 6 hold 2130968845 to 2130968850, exactly the values of
     * attrSetLowerQ1, so index k there is index k + 1 here.
     */
    public static final int[] attrSetUpperU0 = new int[]
        {
            2130968828,
            2130968845,
            2130968846,
            2130968847,
            2130968848,
            2130968849,
            2130968850,
            2130969318,
        };

    /**
     * Six ids identical in value and order to attrSetLowerI, kept as its own array object.
     */
    public static final int[] attrSetUpperV0 = new int[]
        {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533,
        };

    /**
     * One id, 16843161, the last entry of attrSetLowerJ and the first of attrSetLowerK.
     */
    public static final int[] attrSetUpperW0 = new int[]
        {
            16843161,
        };

    /**
     * One id, 2130969420, at index 0.
     */
    public static final int[] attrSetUpperX0 = new int[]
        {
            2130969420,
        };

    /**
     * Twenty-seven ids between 2130969145 and 2130969189; together with attrSetUpperZ0 they cover
     * every value from 2130969145 to 2130969190 except 2130969186, with no id in both.
     */
    public static final int[] attrSetUpperY0 = new int[]
        {
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969150,
            2130969153,
            2130969154,
            2130969155,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969161,
            2130969163,
            2130969164,
            2130969165,
            2130969166,
            2130969167,
            2130969168,
            2130969169,
            2130969182,
            2130969183,
            2130969184,
            2130969185,
            2130969187,
            2130969188,
            2130969189,
        };

    /**
     * Eighteen ids interleaved with attrSetUpperY0's, including the unbroken run 2130969170 to
     * 2130969181 at indexes 5 to 16.
     */
    public static final int[] attrSetUpperZ0 = new int[]
        {
            2130969149,
            2130969151,
            2130969152,
            2130969156,
            2130969162,
            2130969170,
            2130969171,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969181,
            2130969190,
        };

    /**
     * Fourteen ids; 16843074 at index 2 is the first entry of attrSetLowerP, and the last three,
     * 2130969416 to 2130969418, are consecutive.
     */
    public static final int[] attrSetLowerA1 = new int[]
        {
            16843044,
            16843045,
            16843074,
            2130969284,
            2130969297,
            2130969328,
            2130969329,
            2130969331,
            2130969391,
            2130969392,
            2130969393,
            2130969416,
            2130969417,
            2130969418,
        };

    /**
     * One id, 2130969424, the same content as attrSetLowerV0 in a separate array.
     */
    public static final int[] attrSetLowerB1 = new int[]
        {
            2130969424,
        };

    /**
     * Three ids; 16842754 at index 0 also opens attrSetUpperA0 and is index 1 of attrSetLowerK1.
     */
    public static final int[] attrSetLowerC1 = new int[]
        {
            16842754,
            16842994,
            16843087,
        };

    /**
     * Twenty-five ids: 2130969332 to 2130969353 at indexes 0 to 21, then 2130969355 to 2130969357,
     * so 2130969354 is skipped and index 22 holds 2130969355.
     */
    public static final int[] attrSetLowerD1 = new int[]
        {
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969352,
            2130969353,
            2130969355,
            2130969356,
            2130969357,
        };

    /**
     * Sixteen ids, twelve lower-band at indexes 0 to 11 and four higher at 12 to 15, all four of
     * which also occur in attrSetLowerR.
     */
    public static final int[] attrSetLowerE1 = new int[]
        {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968932,
            2130968940,
            2130969358,
            2130969386,
        };

    /**
     * Fifty ids, indexes 0 to 49; two lower-band ids lead, then runs such as 2130968676 to
     * 2130968685 at indexes 2 to 11, ending with 2130969301 to 2130969305 at 45 to 49.
     */
    public static final int[] attrSetLowerF1 = new int[]
        {
            16842906,
            16843088,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968683,
            2130968684,
            2130968685,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968901,
            2130968902,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968957,
            2130968958,
            2130968959,
            2130968960,
            2130969238,
            2130969239,
            2130969240,
            2130969241,
            2130969242,
            2130969275,
            2130969278,
            2130969301,
            2130969302,
            2130969303,
            2130969304,
            2130969305,
        };

    /**
     * One id, 2130968837, at index 0.
     */
    public static final int[] attrSetLowerG1 = new int[]
        {
            2130968837,
        };

    /**
     * Three ids: 16842804 at index 0, then the consecutive pair 2130968894 and 2130968895.
     */
    public static final int[] attrSetLowerH1 = new int[]
        {
            16842804,
            2130968894,
            2130968895,
        };

    /**
     * Thirty ids; ten of them, the run 2130968796 to 2130968801 plus 2130969098, 2130969248,
     * 2130969323 and 2130969399, also appear in attrSetLowerA, and 2130969401 to 2130969408 fill
     * the last eight indexes, 22 to 29.
     */
    public static final int[] attrSetLowerI1 = new int[]
        {
            16842927,
            16843072,
            2130968692,
            2130968764,
            2130968765,
            2130968796,
            2130968797,
            2130968798,
            2130968799,
            2130968800,
            2130968801,
            2130969098,
            2130969099,
            2130969138,
            2130969142,
            2130969192,
            2130969193,
            2130969248,
            2130969323,
            2130969324,
            2130969325,
            2130969399,
            2130969401,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407,
            2130969408,
        };

    /**
     * Two ids, 2130968947 at index 0 and 2130969245 at index 1.
     */
    public static final int[] attrSetLowerJ1 = new int[]
        {
            2130968947,
            2130969245,
        };

    /**
     * Two consecutive ids, 16842753 and 16842754.
     */
    public static final int[] attrSetLowerK1 = new int[]
        {
            16842753,
            16842754,
        };

    /**
     * Two consecutive ids, 2130969421 and 2130969422.
     */
    public static final int[] attrSetLowerL1 = new int[]
        {
            2130969421,
            2130969422,
        };

    /**
     * Five ids; 2130969232 and 2130969233 at indexes 2 and 3 are the values between
     * attrSetUpperJ0's two entries.
     */
    public static final int[] attrSetLowerM1 = new int[]
        {
            16842752,
            16842970,
            2130969232,
            2130969233,
            2130969388,
        };

    /**
     * Three ids; 16842964 at index 0 also occurs in attrSetLowerL and attrSetUpperC0, and the pair
     * after it also opens attrSetUpperV.
     */
    public static final int[] attrSetLowerN1 = new int[]
        {
            16842964,
            2130968640,
            2130968641,
        };

    /**
     * One id, 16842948, equal in content to attrSetLowerG0.
     */
    public static final int[] attrSetLowerO1 = new int[]
        {
            16842948,
        };

    /**
     * Three ids; 16842994 and 16842995 are consecutive at indexes 1 and 2.
     */
    public static final int[] attrSetLowerP1 = new int[]
        {
            16842960,
            16842994,
            16842995,
        };

    /**
     * Six consecutive ids, 2130968845 to 2130968850, found again at indexes 1 to 6 of
     * attrSetUpperU0.
     */
    public static final int[] attrSetLowerQ1 = new int[]
        {
            2130968845,
            2130968846,
            2130968847,
            2130968848,
            2130968849,
            2130968850,
        };

    /**
     * The attrs of AvatarImageBehavior, read by index 0 to 4: imageSpacing, minY, collapsedMargin,
     * startMargin, endMargin. Taken from R, so the ids match the resources this build compiles.
     */
    public static final int[] avatarImageBehavior = R.styleable.AvatarImageBehavior;
}
