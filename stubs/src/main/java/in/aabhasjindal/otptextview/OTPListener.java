// Stand-in for in.aabhasjindal.otptextview.OTPListener (the otptextview library, not served here).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
