/*
 * Game activity built on the Cocos2d-x activity. It queries the app's restore state on creation
 * and reports each touch to a tracking utility before normal dispatch.
 */
package choices.dating.games.romance.stories;

import android.os.Bundle;
import android.view.MotionEvent;

import com.weltaria.common.UserApp;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameAct extends Cocos2dxActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so only the call's side effects matter here.
        UserApp.curApp().isRestored();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking runs first; the return value is super's, so event handling itself is unchanged.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }
}
