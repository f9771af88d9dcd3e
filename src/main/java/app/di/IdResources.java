package app.di;

/**
 * All fields are public, static and not final, so they are not compile-time constants. javac reads
 * them at run time instead of copying the numbers into callers, and they cannot be switch case
 * labels or annotation arguments. Any code may reassign one, and every later reader then sees the
 * new value.
 */
public final class IdResources
{
    /**
     * Uppercase fields come in threes for every letter A through Z: a bare name, then Zero and
     * One. Code that walks them by letter can expect all three for each letter.
     */
    public static int idUpperA;
    public static int idUpperAZero;
    public static int idUpperAOne;
    public static int idUpperB;
    public static int idUpperBZero;
    public static int idUpperBOne;
    public static int idUpperC;
    public static int idUpperCZero;
    public static int idUpperCOne;
    public static int idUpperD;
    public static int idUpperDZero;
    public static int idUpperDOne;
    public static int idUpperE;
    public static int idUpperEZero;
    public static int idUpperEOne;
    public static int idUpperF;
    public static int idUpperFZero;
    public static int idUpperFOne;
    public static int idUpperG;
    public static int idUpperGZero;
    public static int idUpperGOne;
    public static int idUpperH;
    public static int idUpperHZero;
    public static int idUpperHOne;
    public static int idUpperI;
    public static int idUpperIZero;
    public static int idUpperIOne;
    public static int idUpperJ;
    public static int idUpperJZero;
    public static int idUpperJOne;
    public static int idUpperK;
    public static int idUpperKZero;
    public static int idUpperKOne;
    public static int idUpperL;
    public static int idUpperLZero;
    public static int idUpperLOne;
    public static int idUpperM;
    public static int idUpperMZero;
    public static int idUpperMOne;
    public static int idUpperN;
    public static int idUpperNZero;
    public static int idUpperNOne;
    public static int idUpperO;
    public static int idUpperOZero;
    public static int idUpperOOne;
    public static int idUpperP;
    public static int idUpperPZero;
    public static int idUpperPOne;
    public static int idUpperQ;
    public static int idUpperQZero;
    public static int idUpperQOne;
    public static int idUpperR;
    public static int idUpperRZero;
    public static int idUpperROne;
    public static int idUpperS;
    public static int idUpperSZero;
    public static int idUpperSOne;
    public static int idUpperT;
    public static int idUpperTZero;
    public static int idUpperTOne;
    public static int idUpperU;
    public static int idUpperUZero;
    public static int idUpperUOne;
    public static int idUpperV;
    public static int idUpperVZero;
    public static int idUpperVOne;
    public static int idUpperW;
    public static int idUpperWZero;
    public static int idUpperWOne;
    public static int idUpperX;
    public static int idUpperXZero;
    public static int idUpperXOne;
    public static int idUpperY;
    public static int idUpperYZero;
    public static int idUpperYOne;
    public static int idUpperZ;
    public static int idUpperZZero;
    public static int idUpperZOne;
    /**
     * Lowercase fields use digit suffixes. Letters a through s have 0, 1 and 2, while t through z
     * stop at 1.
     */
    public static int idLowerA;
    public static int idLowerA0;
    public static int idLowerA1;
    public static int idLowerA2;
    public static int idLowerB;
    public static int idLowerB0;
    public static int idLowerB1;
    public static int idLowerB2;
    public static int idLowerC;
    public static int idLowerC0;
    public static int idLowerC1;
    public static int idLowerC2;
    public static int idLowerD;
    public static int idLowerD0;
    public static int idLowerD1;
    public static int idLowerD2;
    public static int idLowerE;
    public static int idLowerE0;
    public static int idLowerE1;
    public static int idLowerE2;
    public static int idLowerF;
    public static int idLowerF0;
    public static int idLowerF1;
    public static int idLowerF2;
    public static int idLowerG;
    public static int idLowerG0;
    public static int idLowerG1;
    public static int idLowerG2;
    public static int idLowerH;
    public static int idLowerH0;
    public static int idLowerH1;
    public static int idLowerH2;
    public static int idLowerI;
    public static int idLowerI0;
    public static int idLowerI1;
    public static int idLowerI2;
    public static int idLowerJ;
    public static int idLowerJ0;
    public static int idLowerJ1;
    public static int idLowerJ2;
    public static int idLowerK;
    public static int idLowerK0;
    public static int idLowerK1;
    public static int idLowerK2;
    public static int idLowerL;
    public static int idLowerL0;
    public static int idLowerL1;
    public static int idLowerL2;
    public static int idLowerM;
    public static int idLowerM0;
    public static int idLowerM1;
    public static int idLowerM2;
    public static int idLowerN;
    public static int idLowerN0;
    public static int idLowerN1;
    public static int idLowerN2;
    public static int idLowerO;
    public static int idLowerO0;
    public static int idLowerO1;
    public static int idLowerO2;
    public static int idLowerP;
    public static int idLowerP0;
    public static int idLowerP1;
    public static int idLowerP2;
    public static int idLowerQ;
    public static int idLowerQ0;
    public static int idLowerQ1;
    public static int idLowerQ2;
    public static int idLowerR;
    public static int idLowerR0;
    public static int idLowerR1;
    public static int idLowerR2;
    public static int idLowerS;
    public static int idLowerS0;
    public static int idLowerS1;
    public static int idLowerS2;
    /**
     * From t onward there is no 2 variant, so a lookup built from letter and suffix must not ask
     * for idLowerT2 or any later 2.
     */
    public static int idLowerT;
    public static int idLowerT0;
    public static int idLowerT1;
    public static int idLowerU;
    public static int idLowerU0;
    public static int idLowerU1;
    public static int idLowerV;
    public static int idLowerV0;
    public static int idLowerV1;
    public static int idLowerW;
    public static int idLowerW0;
    public static int idLowerW1;
    public static int idLowerX;
    public static int idLowerX0;
    public static int idLowerX1;
    public static int idLowerY;
    public static int idLowerY0;
    public static int idLowerY1;
    public static int idLowerZ;
    public static int idLowerZ0;
    public static int idLowerZ1;

    /**
     * This block runs once, when the class is first initialized. The JVM makes these assignments
     * visible to every thread before any outside read; later writes to the public fields carry no
     * such guarantee. A field declared above but not assigned here would stay 0 with no error. All
     * values are positive and below Integer.MAX_VALUE (2147483647), so they fit an int without
     * wrapping.
     */
    static
    {
        // Within each suffix group the values rise from A to Z, and the groups never overlap. The
        // order is lowercase bare < uppercase bare < lowercase 0 < uppercase Zero < lowercase 1 <
        // uppercase One < lowercase 2. So no two fields share a value. Nothing checks this, so any
        // new value must be kept unique by hand.
        idUpperA = 2131362331;
        idUpperAZero = 2131363343;
        idUpperAOne = 2131363831;
        idUpperB = 2131362332;
        idUpperBZero = 2131363344;
        idUpperBOne = 2131363863;
        idUpperC = 2131362333;
        idUpperCZero = 2131363345;
        idUpperCOne = 2131363889;
        idUpperD = 2131362334;
        idUpperDZero = 2131363346;
        idUpperDOne = 2131363923;
        idUpperE = 2131362335;
        idUpperEZero = 2131363347;
        idUpperEOne = 2131363924;
        idUpperF = 2131362336;
        idUpperFZero = 2131363348;
        idUpperFOne = 2131363925;
        idUpperG = 2131362389;
        idUpperGZero = 2131363349;
        idUpperGOne = 2131363926;
        idUpperH = 2131362423;
        idUpperHZero = 2131363354;
        idUpperHOne = 2131363927;
        idUpperI = 2131362424;
        idUpperIZero = 2131363385;
        idUpperIOne = 2131363931;
        idUpperJ = 2131362425;
        idUpperJZero = 2131363389;
        idUpperJOne = 2131363932;
        idUpperK = 2131362426;
        idUpperKZero = 2131363393;
        idUpperKOne = 2131363934;
        idUpperL = 2131362427;
        idUpperLZero = 2131363394;
        idUpperLOne = 2131363937;
        idUpperM = 2131362508;
        idUpperMZero = 2131363395;
        idUpperMOne = 2131363941;
        idUpperN = 2131362545;
        idUpperNZero = 2131363397;
        idUpperNOne = 2131363988;
        idUpperO = 2131362681;
        idUpperOZero = 2131363398;
        idUpperOOne = 2131363997;
        idUpperP = 2131362682;
        idUpperPZero = 2131363401;
        idUpperPOne = 2131363999;
        idUpperQ = 2131362683;
        idUpperQZero = 2131363402;
        idUpperQOne = 2131364003;
        idUpperR = 2131362684;
        idUpperRZero = 2131363403;
        idUpperROne = 2131364008;
        idUpperS = 2131362746;
        idUpperSZero = 2131363404;
        idUpperSOne = 2131364012;
        idUpperT = 2131362748;
        idUpperTZero = 2131363405;
        idUpperTOne = 2131364015;
        idUpperU = 2131362754;
        idUpperUZero = 2131363406;
        idUpperUOne = 2131364031;
        idUpperV = 2131362777;
        idUpperVZero = 2131363407;
        idUpperVOne = 2131364032;
        idUpperW = 2131362787;
        idUpperWZero = 2131363408;
        idUpperWOne = 2131364033;
        idUpperX = 2131362864;
        idUpperXZero = 2131363409;
        idUpperXOne = 2131364034;
        idUpperY = 2131362868;
        idUpperYZero = 2131363410;
        idUpperYOne = 2131364065;
        idUpperZ = 2131362882;
        idUpperZZero = 2131363414;
        idUpperZOne = 2131364067;
        // The groups sit close together. For example, idLowerZ (2131362329) is just below idUpperA
        // (2131362331), and idLowerZ0 (2131363342) is just below idUpperAZero (2131363343).
        idLowerA = 2131361908;
        idLowerA0 = 2131362885;
        idLowerA1 = 2131363439;
        idLowerA2 = 2131364068;
        idLowerB = 2131361909;
        idLowerB0 = 2131362932;
        idLowerB1 = 2131363440;
        idLowerB2 = 2131364075;
        idLowerC = 2131361914;
        idLowerC0 = 2131362935;
        idLowerC1 = 2131363441;
        idLowerC2 = 2131364095;
        idLowerD = 2131361918;
        idLowerD0 = 2131362939;
        idLowerD1 = 2131363442;
        idLowerD2 = 2131364098;
        idLowerE = 2131361919;
        idLowerE0 = 2131362940;
        idLowerE1 = 2131363443;
        idLowerE2 = 2131364108;
        idLowerF = 2131361920;
        idLowerF0 = 2131362942;
        idLowerF1 = 2131363461;
        idLowerF2 = 2131364111;
        idLowerG = 2131361921;
        idLowerG0 = 2131362943;
        idLowerG1 = 2131363463;
        idLowerG2 = 2131364121;
        idLowerH = 2131361922;
        idLowerH0 = 2131362944;
        idLowerH1 = 2131363476;
        idLowerH2 = 2131364122;
        idLowerI = 2131361976;
        idLowerI0 = 2131362945;
        idLowerI1 = 2131363477;
        idLowerI2 = 2131364123;
        idLowerJ = 2131361977;
        idLowerJ0 = 2131362947;
        idLowerJ1 = 2131363478;
        idLowerJ2 = 2131364124;
        idLowerK = 2131361980;
        idLowerK0 = 2131362948;
        idLowerK1 = 2131363479;
        idLowerK2 = 2131364125;
        idLowerL = 2131361993;
        idLowerL0 = 2131362991;
        idLowerL1 = 2131363480;
        idLowerL2 = 2131364126;
        idLowerM = 2131362137;
        idLowerM0 = 2131362992;
        idLowerM1 = 2131363481;
        idLowerM2 = 2131364135;
        idLowerN = 2131362138;
        idLowerN0 = 2131362995;
        idLowerN1 = 2131363483;
        idLowerN2 = 2131364147;
        idLowerO = 2131362165;
        idLowerO0 = 2131363100;
        idLowerO1 = 2131363498;
        idLowerO2 = 2131364148;
        idLowerP = 2131362167;
        idLowerP0 = 2131363155;
        idLowerP1 = 2131363500;
        idLowerP2 = 2131364156;
        idLowerQ = 2131362296;
        idLowerQ0 = 2131363156;
        idLowerQ1 = 2131363501;
        idLowerQ2 = 2131364246;
        idLowerR = 2131362319;
        idLowerR0 = 2131363157;
        idLowerR1 = 2131363503;
        idLowerR2 = 2131364247;
        idLowerS = 2131362320;
        idLowerS0 = 2131363335;
        idLowerS1 = 2131363512;
        idLowerS2 = 2131364248;
        idLowerT = 2131362321;
        idLowerT0 = 2131363336;
        idLowerT1 = 2131363515;
        idLowerU = 2131362322;
        idLowerU0 = 2131363337;
        idLowerU1 = 2131363516;
        idLowerV = 2131362323;
        idLowerV0 = 2131363338;
        idLowerV1 = 2131363517;
        idLowerW = 2131362324;
        idLowerW0 = 2131363339;
        idLowerW1 = 2131363627;
        idLowerX = 2131362325;
        idLowerX0 = 2131363340;
        idLowerX1 = 2131363704;
        idLowerY = 2131362326;
        idLowerY0 = 2131363341;
        idLowerY1 = 2131363708;
        idLowerZ = 2131362329;
        idLowerZ0 = 2131363342;
        idLowerZ1 = 2131363709;
    }
}
