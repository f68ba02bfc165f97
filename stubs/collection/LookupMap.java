package collection;

import java.util.HashMap;

/** Stand-in for AndroidX's simple array map: a plain hash map under its AndroidX name. */
public class LookupMap extends HashMap<Object, Object> {
}
