// Stand-in for the OtpTextView library (in.aabhasjindal.otptextview), which no registry here serves:
// the callback an OtpTextView reports typing to.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on every change of the typed code. */
    void onInteractionListener();

    /** Called when the typed code reaches the view's length. */
    void onOTPComplete(String otp);
}
