package choices.dating.games.romance.stories;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "choices.dating.games.romance.stories";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1080;
  public static final String VERSION_NAME = "1.080";
}
