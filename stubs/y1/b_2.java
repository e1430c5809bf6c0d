// Stands for androidx.core.content.FileProvider (the app's provider class extends it).
package y1;

public class b_2 extends androidx.core.content.FileProvider {
}
