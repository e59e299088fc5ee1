// Stand-in for kotlinx.serialization.json.Json under its compiled short name (type only).
package wi;

public class a_2 {
}
