package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FieldMapConverter {
  public final Map<String,String> toFiledMap(){
      iz utils = new iz();
      return utils.a(utils.a(this),
              new kv<Map<String, String>>(){}.getType());
  }

    public static Map<String,String> buildEmptyMap(){
        // Returns a new mutable map on every call.
        return new HashMap<>();
    }
}
