/*
 * Builds a lookup array with one slot per EmptyStateType constant and fills slots 0, 1 and 2 with
 * 1, 2 and 3. Each write sits in its own try, so a NoSuchFieldError leaves that slot at 0.
 */
package app.profile;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$profile$ListState;

    static {
        int[] map = new int[EmptyStateType.values().length];
        try {
            EmptyStateType state = EmptyStateType.EMPTY_LIST;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyStateType state = EmptyStateType.EMPTY_LIST;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyStateType state = EmptyStateType.EMPTY_LIST;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$profile$ListState = map;
    }
}
