package routes;

// View and navigation resource ids named by the screens that import this holder.
public final class ActionIds {
    public static int rsSelectPaymentToCashier = 2131370052;
    public static int rsSelectPaymentToFailure = 2131370053;
    public static int rsSelectPaymentToSuccess = 2131370054;
}
