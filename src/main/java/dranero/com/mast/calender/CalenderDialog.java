package dranero.com.mast.calender;

/**
 * Calendar dialog. The screen that hosts it opens the day's score card when asked.
 */
public class CalenderDialog {

    /**
     * Opens the score card of the chosen day.
     */
    public interface displayScoreCard {
        void cardScardList();
    }
}
