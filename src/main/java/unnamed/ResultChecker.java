/*
 * Returns true for every nonzero result code and false only for zero.
 */
package unnamed;

public class ResultChecker {

    public static boolean isSuccess(int result){
        return result != 0;
    }

}
