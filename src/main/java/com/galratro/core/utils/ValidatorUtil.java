/*
 * Validates 18-digit ID numbers, first by shape, then by check character.
 */
package com.galratro.core.utils;

public class ValidatorUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18位身份证号：地区、出生日期、顺序码，最后一位是按 GB 11643 加权算出的校验码（X 不分大小写）
     */
    public static boolean isIDCard(String idCard) {
        // The pattern ensures the first 17 characters are digits, which the sum relies on; day 31
        // passes in any month.
        if (idCard == null || !idCard.matches(
                "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: 0 gives '1', 2 gives 'X', 10 gives '2'.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
