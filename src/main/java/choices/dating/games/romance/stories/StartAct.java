/*
 * Splash activity that opens the game activity whether initialization succeeds or fails.
 */
package choices.dating.games.romance.stories;

import com.weltaria.common.UserApp;
import com.weltaria.game.WelcomeGameAct;

public class StartAct extends WelcomeGameAct {

    @Override
    public void initFail() {
        // On failure, GameAct is not started if this activity is already finishing.
        if (isFinishing()) {
            return;
        }
        UserApp.startActivity(this, GameAct.class, true, null);
    }

    @Override
    public void initSuccess() {

        // No isFinishing check on this path.
        UserApp.startActivity(this, GameAct.class, true, null);
    }
}
