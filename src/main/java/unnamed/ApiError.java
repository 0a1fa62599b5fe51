package unnamed;

import java.io.IOException;

/**
 * A reply whose result is not 0: its code (the result as text), its msg, and the path of the
 * call that got it.
 */
public class ApiError extends IOException {

    private final String code;
    private final String errorMessage;
    private final String errorType;

    public ApiError(String code, String msg, String url) {
        super(msg);
        this.code = code;
        this.errorMessage = msg;
        this.errorType = url;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }
}
