package app.inject2;

/**
 * Each lowercase name has an Alt partner. Among uppercase names, only A, B and C have one, and D
 * to Z have no Alt. Values are not sorted by name: stringUpperAAlt is larger than every lowercase
 * Alt, for example. Fields are static but not final, so they are not compile-time constants and
 * cannot be switch case labels. Any assignment changes the value every reader sees.
 */
public final class StringIds {
    public static int stringUpperA = 2132019308;
    public static int stringUpperAAlt = 2132020311;
    public static int stringUpperB = 2132019328;
    public static int stringUpperBAlt = 2132020312;
    public static int stringUpperC = 2132019329;
    public static int stringUpperCAlt = 2132020419;
    public static int stringUpperD = 2132019441;
    public static int stringUpperE = 2132019515;
    public static int stringUpperF = 2132019714;
    public static int stringUpperG = 2132019715;
    public static int stringUpperH = 2132019723;
    public static int stringUpperI = 2132019748;
    public static int stringUpperJ = 2132019858;
    public static int stringUpperK = 2132019879;
    public static int stringUpperL = 2132019880;
    public static int stringUpperM = 2132019887;
    public static int stringUpperN = 2132019907;
    public static int stringUpperO = 2132019918;
    public static int stringUpperP = 2132019920;
    public static int stringUpperQ = 2132019927;
    public static int stringUpperR = 2132019928;
    public static int stringUpperS = 2132019929;
    public static int stringUpperT = 2132019931;
    public static int stringUpperU = 2132019932;
    public static int stringUpperV = 2132019933;
    public static int stringUpperW = 2132019934;
    public static int stringUpperX = 2132019940;
    public static int stringUpperY = 2132019941;
    public static int stringUpperZ = 2132019942;
    public static int stringLowerA = 2132017168;
    public static int stringLowerAAlt = 2132019943;
    public static int stringLowerB = 2132017217;
    public static int stringLowerBAlt = 2132019945;
    public static int stringLowerC = 2132017285;
    public static int stringLowerCAlt = 2132019948;
    public static int stringLowerD = 2132017489;
    public static int stringLowerDAlt = 2132019950;
    public static int stringLowerE = 2132017514;
    public static int stringLowerEAlt = 2132019963;
    public static int stringLowerF = 2132017515;
    public static int stringLowerFAlt = 2132019964;
    public static int stringLowerG = 2132017516;
    public static int stringLowerGAlt = 2132019966;
    public static int stringLowerH = 2132017518;
    public static int stringLowerHAlt = 2132019967;
    public static int stringLowerI = 2132017519;
    public static int stringLowerIAlt = 2132019972;
    public static int stringLowerJ = 2132018073;
    public static int stringLowerJAlt = 2132019973;
    public static int stringLowerK = 2132018087;
    public static int stringLowerKAlt = 2132019975;
    public static int stringLowerL = 2132018155;
    public static int stringLowerLAlt = 2132019979;
    public static int stringLowerM = 2132018232;
    public static int stringLowerMAlt = 2132020024;
    public static int stringLowerN = 2132018233;
    public static int stringLowerNAlt = 2132020025;
    public static int stringLowerO = 2132018286;
    public static int stringLowerOAlt = 2132020298;
    public static int stringLowerP = 2132018343;
    public static int stringLowerPAlt = 2132020299;
    public static int stringLowerQ = 2132018551;
    public static int stringLowerQAlt = 2132020300;
    public static int stringLowerR = 2132018562;
    public static int stringLowerRAlt = 2132020301;
    public static int stringLowerS = 2132018607;
    public static int stringLowerSAlt = 2132020302;
    public static int stringLowerT = 2132018818;
    public static int stringLowerTAlt = 2132020303;
    public static int stringLowerU = 2132018957;
    public static int stringLowerUAlt = 2132020304;
    public static int stringLowerV = 2132018970;
    public static int stringLowerVAlt = 2132020305;
    public static int stringLowerW = 2132019178;
    public static int stringLowerWAlt = 2132020306;
    public static int stringLowerX = 2132019215;
    public static int stringLowerXAlt = 2132020308;
    public static int stringLowerY = 2132019216;
    public static int stringLowerYAlt = 2132020309;
    public static int stringLowerZ = 2132019217;
    public static int stringLowerZAlt = 2132020310;
}
