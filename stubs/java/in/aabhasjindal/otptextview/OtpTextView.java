// Stand-in for the OtpTextView library (in.aabhasjindal.otptextview), which no registry here serves:
// a digits-only EditText of fixed length (default 4) that tells its OTPListener about each change
// and about the completed code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Unlike the library's view, which is a FrameLayout showing one box per digit, this stub is a
 * single EditText.
 */
public class OtpTextView extends EditText {

    private static final InputFilter DIGITS_ONLY = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder digits = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= '0' && c <= '9') digits.append(c);
            }
            return digits.length() == end - start ? null : digits;
        }
    };

    private int length = 4;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        applyFilters();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == length) otpListener.onOTPComplete(s.toString());
            }
        });
    }

    private void applyFilters() {
        setFilters(new InputFilter[]{DIGITS_ONLY, new InputFilter.LengthFilter(length)});
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(OTPListener listener) {
        otpListener = listener;
    }

    public String getOTP() {
        return getText().toString();
    }

    public void setOTP(CharSequence otp) {
        setText(otp);
        setSelection(getText().length());
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
        applyFilters();
    }

    public void showError() {
        setTextColor(Color.RED);
    }

    public void showSuccess() {
        setTextColor(Color.GREEN);
    }

    public void resetState() {
        setTextColor(Color.BLACK);
    }
}
