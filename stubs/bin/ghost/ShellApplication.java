// Stand-in for bin.ghost.ShellApplication, the packer shell's Application base class: a plain
// Application.
package bin.ghost;

import android.app.Application;

public class ShellApplication extends Application {
    public ShellApplication(int flag) {
    }
}
