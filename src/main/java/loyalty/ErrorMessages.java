package loyalty;

// String resource ids of the loyalty screens' error messages.
public final class ErrorMessages {
    public static int LOADING_FAILED = 0x7f143800;
}
