package com.seltaro.galbeza.scanner;

/**
 * Not final, so these fields are not usable as switch case labels. Name order differs from value
 * order: every stringAlt value (from 2132019591) is larger than stringZ (2132019435).
 */
public final class StringRes {
    public static int stringAltA = 2132019591;

    public static int stringAltB = 2132019687;

    public static int stringAltC = 2132020117;

    public static int stringAltD = 2132020263;

    public static int stringA = 2132017165;

    public static int stringB = 2132017209;

    public static int stringC = 2132017210;

    public static int stringD = 2132017211;

    public static int stringE = 2132017212;

    public static int stringF = 2132017217;

    public static int stringG = 2132017406;

    public static int stringH = 2132017510;

    public static int stringI = 2132017511;

    public static int stringJ = 2132017512;

    public static int stringK = 2132018013;

    public static int stringL = 2132018054;

    public static int stringM = 2132018055;

    public static int stringN = 2132018056;

    public static int stringO = 2132018057;

    public static int stringP = 2132018058;

    public static int stringQ = 2132018336;

    public static int stringR = 2132018337;

    public static int stringS = 2132018338;

    public static int stringT = 2132018339;

    public static int stringU = 2132018340;

    public static int stringV = 2132018958;

    public static int stringW = 2132019121;

    public static int stringX = 2132019122;

    public static int stringY = 2132019133;

    public static int stringZ = 2132019435;
}
