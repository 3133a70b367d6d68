/*
 * One mutable static flag; tests set it true to expect ad tips as toasts.
 */
package zalvaza;

public class CommonConfig {
    //调试模式：广告提示以Toast显示
    public static boolean DEBUG = false;
}
