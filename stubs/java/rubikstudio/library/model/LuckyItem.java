// Stand-in for the LuckyWheel library (rubikstudio.library), which no registry here serves:
// one sector of a LuckyWheelView.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public String secondaryText;
    public int color;
}
