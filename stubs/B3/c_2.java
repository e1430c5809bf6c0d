// Stands for kotlin.NoWhenBranchMatchedException (thrown where a when over a sealed type matches no branch).
package B3;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
