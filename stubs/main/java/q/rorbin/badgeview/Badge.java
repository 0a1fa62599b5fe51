// Stand-in for q.rorbin.badgeview.Badge (qstumn BadgeView), which no registry serves. Only the
// members the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View view);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);
}
