// Stand-in for the app's HTTP API: the test report worked out from the stored answers. Each
// option's description in data.json names the type it votes for; the most voted types give the
// character and the interest, the indices are the voted types' weights averaged, and majors and
// colleges are ranked by how well their interest types match the votes.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static apistub.Routes.str;

final class Report {
    private static final int TOP = 5;

    private final Routes routes;
    private final Map<String, Integer> character;
    private final Map<String, Integer> interest;

    /** Either answer may be null while its test is not done yet. */
    Report(Routes routes, String answer, String hobbyAnswer) {
        this.routes = routes;
        character = answer == null ? null : count(routes.list("questions"), answer);
        interest = hobbyAnswer == null ? null : count(routes.list("hobbyQuestions"), hobbyAnswer);
    }

    /** Votes per type for answers like "A,C,B", one letter per question in order. */
    static Map<String, Integer> count(List<JsonObject> questions, String answer) {
        String[] letters = answer == null || answer.isEmpty() ? new String[0] : answer.split(",");
        if (letters.length != questions.size()) {
            throw Routes.fail("请回答全部" + questions.size() + "道题");
        }
        Map<String, Integer> votes = new HashMap<>();
        for (int i = 0; i < letters.length; i++) {
            String type = str(questions.get(i), "option" + letters[i].trim() + "Description");
            if (type == null) {
                throw Routes.fail("第" + (i + 1) + "题的答案无效");
            }
            votes.merge(type, 1, Integer::sum);
        }
        return votes;
    }

    JsonObject build(String degree, boolean recommend) {
        JsonObject out = new JsonObject();
        if (character != null) {
            JsonObject type = top(routes.list("characterTypes"), character);
            out.addProperty("disposition", str(type, "name"));
            out.addProperty("dispositionText", str(type, "text"));
        }
        if (interest != null) {
            JsonObject type = top(routes.list("interestTypes"), interest);
            out.addProperty("hobby", str(type, "name"));
            out.addProperty("hobbyText", str(type, "text"));
        }
        out.addProperty("wealthIndex", index("wealth"));
        out.addProperty("bossIndex", index("boss"));
        if (recommend) {
            List<JsonObject> majors = new ArrayList<>();
            for (JsonObject m : routes.list("majors")) {
                majors.add(bean(m, match(m)));
            }
            out.add("recommendMajor", best(majors));
            out.add("recommendCollege", best(colleges(degree)));
        }
        return out;
    }

    /** The type with the most votes; on a tie the one listed first in data.json. */
    private static JsonObject top(List<JsonObject> types, Map<String, Integer> votes) {
        JsonObject best = null;
        for (JsonObject t : types) {
            if (best == null || votes.getOrDefault(str(t, "key"), 0) > votes.getOrDefault(str(best, "key"), 0)) {
                best = t;
            }
        }
        return best;
    }

    /** The weight field of every voted type (both tests), averaged over the votes. */
    private int index(String field) {
        int[] sum = new int[2];
        add(sum, "characterTypes", character, field);
        add(sum, "interestTypes", interest, field);
        return sum[1] == 0 ? 0 : Math.round((float) sum[0] / sum[1]);
    }

    private void add(int[] sum, String types, Map<String, Integer> votes, String field) {
        if (votes == null) {
            return;
        }
        for (JsonObject t : routes.list(types)) {
            int v = votes.getOrDefault(str(t, "key"), 0);
            sum[0] += v * t.get(field).getAsInt();
            sum[1] += v;
        }
    }

    /** 60 to 100: the share of interest votes for the major's first type, plus half that of its second. */
    private int match(JsonObject major) {
        JsonArray types = major.getAsJsonArray("types");
        int total = 0;
        for (int v : interest.values()) {
            total += v;
        }
        float share = 0;
        for (int i = 0; i < types.size(); i++) {
            share += interest.getOrDefault(types.get(i).getAsString(), 0) / (float) total / (i + 1);
        }
        return Math.round(60 + 40 * Math.min(1f, share));
    }

    /** Each college scored by the mean of its two best matching majors (for the student's degree). */
    private List<JsonObject> colleges(String degree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : routes.list("colleges")) {
            Set<String> offered = new LinkedHashSet<>();
            for (JsonObject p : Routes.filter(routes.filter("plans", "collegeId", str(c, "id")), "degree", degree)) {
                offered.add(str(p, "majorId"));
            }
            List<Integer> matches = new ArrayList<>();
            for (String id : offered) {
                matches.add(match(routes.find("majors", id, "专业不存在")));
            }
            if (matches.isEmpty()) {
                continue;
            }
            matches.sort(Comparator.reverseOrder());
            int two = Math.min(2, matches.size());
            out.add(bean(c, Math.round((float) matches.subList(0, two).stream().mapToInt(Integer::intValue).sum() / two)));
        }
        return out;
    }

    private static JsonObject bean(JsonObject o, int matchIndex) {
        JsonObject b = new JsonObject();
        b.addProperty("id", str(o, "id"));
        b.addProperty("name", str(o, "name"));
        b.addProperty("matchIndex", matchIndex);
        return b;
    }

    private static JsonArray best(List<JsonObject> beans) {
        beans.sort(Comparator.comparingInt((JsonObject b) -> b.get("matchIndex").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonElement b : beans.subList(0, Math.min(TOP, beans.size()))) {
            out.add(b);
        }
        return out;
    }
}
