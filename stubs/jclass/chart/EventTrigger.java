// Stand-in for KL Group JClass Chart (jclass.chart.EventTrigger): a mouse modifier and the
// chart action it starts; the stand-in keeps it but has no mouse actions.
package jclass.chart;

public class EventTrigger {
    public int modifiers, action;

    public EventTrigger(int modifiers, int action) {
        this.modifiers = modifiers;
        this.action = action;
    }
}
