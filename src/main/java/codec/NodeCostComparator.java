/*
 * Orders PathState objects by ascending bit cost, so cheaper states sort first; any other element
 * type fails the cast.
 */
package codec;

import java.util.Comparator;

public class NodeCostComparator implements Comparator {
    public NodeCostComparator(EncodingTables encodingTables) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((PathState) first).cost - ((PathState) second).cost;
    }
}
