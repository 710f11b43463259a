/*
 * Checks by reflection that every public int constant in R's nested classes has 0x7f in its top
 * byte, that no id repeats, and that each nested class uses one type byte no other class shares.
 */
package xyz.cyritec.foray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageOwnTypeAndAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type, so 0x7f030001 yields 0x03.
                kindTypes.add((id >> 16) & 0xff);
                assertTrue("duplicate " + field.getName(), ids.add(id));
            }
            assertEquals(kind.getSimpleName(), 1, kindTypes.size());
            assertTrue("shared type " + kind.getSimpleName(), types.addAll(kindTypes));
        }
        // Each nested class adds exactly one new type, so this requires six nested classes.
        assertEquals(6, types.size());
    }
}
