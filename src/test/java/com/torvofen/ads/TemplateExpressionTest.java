/*
 * Passes templates to CommonUtils.resolveTemplate over one fixed JSON object and compares the
 * output text. The tests cover operator precedence and numeric promotion, comparisons across
 * types, ternaries over nested fields and named functions. They also cover the fallbacks where the
 * template comes back unchanged or "null" comes out. The last test sets the shared
 * ExpressionConfig's engine to null and restores it in finally, so later tests still have an
 * engine.
 */
package com.torvofen.ads;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Jobs 1 and 2: "${...}" placeholders evaluated over JSON data by CommonUtils.resolveTemplate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateExpressionTest {

    private static String resolve(String template) throws Exception {
        // a = 1, b = 3 and c = 10 feed the arithmetic; big is past the int range, which tests
        // promotion to long.
        JSONObject data = new JSONObject("{\"a\":1,\"b\":3,\"c\":10,\"price\":2.5,\"name\":\"bob\",\"code\":\"42\","
                + "\"big\":5000000000,\"user\":{\"vip\":true,\"name\":\"Ann\"}}");
        return CommonUtils.resolveTemplate(template, data);
    }

    @Test
    public void arithmeticFollowsPrecedenceAndJavaPromotion() throws Exception {
        // 1 + 3 * 2 - 10 % 4 = 1 + 6 - 2 = 5.
        assertEquals("5", resolve("${a + b * 2 - c % 4}"));
        // 4 % 3 = 1, then 10 - 1 + 1 = 10.
        assertEquals("10", resolve("${10 - 4 % 3 + 1}")); // a folded node is an operand, not an operator
        // Left to right: (10 - 3) - 2 = 5, not 10 - (3 - 2) = 9.
        assertEquals("5", resolve("${10 - 3 - 2}"));
        // 2 * (3 + (10 - 7)) = 2 * 6 = 12.
        assertEquals("12", resolve("${2 * (b + (c - 7))}"));
        // Two integers divide as integers: 10 / 3 = 3.
        assertEquals("3", resolve("${c / b}"));
        // A double operand makes the result a double: 2.5 * 3 = 7.5.
        assertEquals("7.5", resolve("${price * b}"));
        // 5000000000 + 1 stays exact as a long.
        assertEquals("5000000001", resolve("${big + a}"));
        // A string plus a number concatenates.
        assertEquals("bob1", resolve("${name + a}"));
    }

    @Test
    public void comparisonsAndLogic() throws Exception {
        assertEquals("true", resolve("${a < b}"));
        assertEquals("false", resolve("${b < a}"));
        assertEquals("true", resolve("${b >= 3}"));
        assertEquals("false", resolve("${a >= b}"));
        assertEquals("true", resolve("${a <= 1}"));
        assertEquals("false", resolve("${a > b}"));
        // The int 1 equals the double 1.0 by value.
        assertEquals("true", resolve("${a == 1.0}"));
        assertEquals("true", resolve("${name != 'ann'}"));
        // Single and double quotes both delimit string literals.
        assertEquals("true", resolve("${name == \"bob\"}"));
        assertEquals("false", resolve("${a > 0 && b < 2}"));
        assertEquals("true", resolve("${a > 5 || b == 3}"));
        // A quoted '5' still compares with the number 4 and gives true.
        assertEquals("true", resolve("${'5' > 4}"));
    }

    @Test
    public void ternaryPicksABranchByTheCondition() throws Exception {
        assertEquals("small", resolve("${a > 2 ? 'big' : 'small'}"));
        // Dotted paths reach into the nested user object.
        assertEquals("Ann", resolve("${user.vip ? user.name : 'guest'}"));
        // A parenthesised ternary acts as an operand: 3 - 1 = 2.
        assertEquals("2", resolve("${(a > 0 ? b : c) - 1}"));
    }

    @Test
    public void functionCallsRunByName() throws Exception {
        assertEquals("true", resolve("${isDigit(code)}"));
        assertEquals("false", resolve("${isDigit(name)}"));
        assertEquals("true", resolve("${exist(user.name)}"));
        assertEquals("false", resolve("${exist(user.age)}"));
        assertEquals("true", resolve("${find(name, 'ob')}"));
        // Characters are mapped by position: b to B and o to 0 give "B0B", and an empty
        // replacement deletes the o.
        assertEquals("B0B", resolve("${translate(name, 'bo', 'B0')}"));
        assertEquals("bb", resolve("${translate(name, 'o', '')}"));
        // A closed call is an operand: the outer call gets the inner one's (unrun) call as its argument.
        assertEquals("false", resolve("${isDigit(isDigit(code))}"));
        // A function name that is not known gives "null".
        assertEquals("null", resolve("${nothing(a)}"));
    }

    @Test
    public void malformedOrFailingExpressionsGiveBackTheTemplate() throws Exception {
        // These include division by zero and a number compared with a non-numeric string; every
        // case gives back the whole template.
        String[] bad = {"${a + }", "${(a + b}", "${a + b)}", "${a b}", "${a # b}", "${'open}", "${}",
                "${- a}", "${c / 0}", "${a > 'x'}", "${isDigit(a}", "${a ? b}"};
        for (String template : bad) {
            assertEquals(template, resolve(template));
        }
        // A missing field gives "null" rather than the template.
        assertEquals("null", resolve("${missing + 1}"));
        assertEquals("plain", resolve("plain"));
        // With null data the template comes back unchanged.
        assertEquals("${a}", CommonUtils.resolveTemplate("${a}", null));

        ExpressionConfig config = ExpressionConfig.getInstance();
        TokenParser[] engine = config.engine;
        config.engine = null;
        try {
            // With no engine the template comes back unchanged.
            assertEquals("${a}", resolve("${a}"));
        } finally {
            config.engine = engine;
        }
    }
}
