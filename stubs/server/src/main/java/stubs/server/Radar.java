// Stand-in for the app's backend, which cannot be had here: the Radar questionnaire API
// (questionnaires, answers, card status, results, community statistics, segments).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Res;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static stubs.server.StubServer.GSON;
import static stubs.server.StubServer.blank;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.text;

/**
 * Questionnaires are authored in the seed (each choice or range names its next question, whether
 * it is right and its points) and turned into the wire form. Each respondent (a user's rcId, or an
 * anonymous id after DropUserData) has a [Progress] per questionnaire with every answer; results
 * are computed from all answers with the app's own scoring rules.
 */
final class Radar {
    private static final Set<String> SLIDER = Set.of("numericSlider", "gradation", "gradationQuiz");
    private static final Set<String> STACKED = Set.of("stackedCards", "stackedCardsImageOnly", "stackedCardsTextOnly");
    private static final Set<String> ALIGNED_MULTI = Set.of("alignedCardsMulti", "alignedCardsMultiImageOnly", "alignedCardsMultiTextOnly");
    private static final String FREE_TEXT = "freeText";
    private static final String FREE_TEXT_ID = "ft--0";

    static final class Pic { String name, alt, credit; }

    static final class Choice { String id, title, explanation; Pic picture; boolean valid; Integer next; int points; }

    static final class Range { String id, title, explanation; int min, max; boolean valid; Integer next; int points; }

    static final class Complement { String title, description; Pic picture; Boolean isBefore; }

    static final class Segment { String id, title, explanation, sharingText; int min, max; Pic sharingPicture; }

    static final class Question {
        int id;
        String title, style, leftCaption, rightCaption;
        Pic image;
        Integer minAnswer, maxAnswer, minValue, maxValue, next;
        List<Choice> choices = List.of();
        List<Range> ranges = List.of();
        Complement complement;
    }

    static final class Questionnaire {
        int id, statsMinimumSampleSize;
        String title, type, theme, subTheme, introduction, contributionEndDate, partnerName, partnerUrl;
        JsonObject style, dossier;
        Pic picture, partnerPicture;
        Integer completionTime, scoring;
        long publicAt;
        boolean draft;
        List<Question> questions = List.of();
        List<Segment> segments = List.of();
    }

    /** One respondent's answer to one question (as sent), with its score out of max and its segment points. */
    static final class Answer {
        int questionId, score, max, points, progressionType;
        List<String> ids;
        String range, text;
    }

    static final class Progress {
        final Map<Integer, Answer> answers = new LinkedHashMap<>();
        Integer next;
        boolean completed, dismissed;
        long postponedAt, lastAt;
    }

    private final Map<Integer, Questionnaire> questionnaires = new LinkedHashMap<>();
    private final Map<String, Map<Integer, Progress>> progress = new HashMap<>();
    private final Map<String, Map<String, String>> subscriptions = new HashMap<>();
    private final Accounts accounts;
    private final String baseUrl;
    private int anonymous;

    Radar(JsonObject seed, Accounts accounts, String baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
        for (JsonElement e : seed.getAsJsonArray("questionnaires")) {
            Questionnaire q = GSON.fromJson(e, Questionnaire.class);
            questionnaires.put(q.id, q);
        }
        for (JsonElement e : seed.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            String rid = accounts.byEmail(a.get("user").getAsString()).rcId;
            Questionnaire q = questionnaires.get(a.get("questionnaire").getAsInt());
            for (JsonElement ids : a.getAsJsonArray("path")) {
                record(q, question(q, start(q, peek(rid, q.id))), Arrays.asList(GSON.fromJson(ids, String[].class)), 0, rid);
            }
        }
    }

    Res handle(String type, String id, Req r) {
        String rid = accounts.userFor(r).rcId;
        boolean drafts = r.headers("DraftMode").stream().anyMatch("true"::equalsIgnoreCase);
        switch (type) {
            case "Questionnaires":
                return Res.json(200, map("models", open(rid, drafts).stream().map(q -> summary(q, rid)).toList(),
                        "hasDismissedQuestionnaire", progress.getOrDefault(rid, Map.of()).values().stream().anyMatch(p -> p.dismissed)));
            case "Questionnaire": {
                Questionnaire q = find(id, drafts);
                Progress p = peek(rid, q.id);
                if ((p != null && p.completed) || closed(q)) return Res.status(409);
                return Res.json(200, map("data", questionnaire(q, rid)));
            }
            case "Answers":
                return answer(r.json(), rid, drafts);
            case "ResultsSummary":
                return resultsSummary(find(id, drafts), rid, drafts);
            case "ResultsDetails":
                return resultsDetails(find(id, drafts), rid);
            case "QuestionnaireSegments": {
                Questionnaire q = find(id, drafts);
                if (q.segments.isEmpty()) return Res.status(404);
                Progress p = peek(rid, q.id);
                Segment mine = status(p) == 1 ? null : segment(q, p);
                return Res.json(200, map("data", map("userSegmentId", mine == null ? "" : mine.id,
                        "models", q.segments.stream().map(s -> segmentDto(q, s)).toList())));
            }
            case "MonRad": // started or completed, latest first
                return Res.json(200, questionnaires.values().stream()
                        .filter(q -> visible(q, drafts) && status(peek(rid, q.id)) > 1)
                        .sorted(Comparator.comparingLong(q -> -peek(rid, q.id).lastAt))
                        .map(q -> map("data", summary(q, rid))).toList());
            case "DismissQuestionnaire":
                progress(rid, find(id, drafts).id).dismissed = true;
                return Res.status(200);
            case "PostponeQuestionnaire":
                progress(rid, find(id, drafts).id).postponedAt = System.currentTimeMillis();
                return Res.status(200);
            case "ReactivateQuestionnaires":
                for (Progress p : progress.getOrDefault(rid, Map.of()).values()) {
                    p.dismissed = false;
                    p.postponedAt = 0;
                }
                return Res.status(200);
            case "DropUserData": {
                Map<Integer, Progress> mine = progress.remove(rid);
                if (mine != null) progress.put("anonymous-" + ++anonymous, mine);
                subscriptions.remove(rid);
                return Res.status(200);
            }
            case "NotificationsSubscribe": {
                JsonObject b = r.json();
                String device = text(b, "deviceId");
                String kind = text(b, "notificationType");
                if (blank(device) || blank(kind)) throw bad("deviceId and notificationType are required");
                subscriptions.computeIfAbsent(rid, k -> new LinkedHashMap<>()).put(device, kind);
                return Res.status(200);
            }
            default:
                return Res.status(404);
        }
    }

    // ---- state ----

    private Progress peek(String rid, int questionnaireId) {
        Map<Integer, Progress> mine = progress.get(rid);
        return mine == null ? null : mine.get(questionnaireId);
    }

    private Progress progress(String rid, int questionnaireId) {
        return progress.computeIfAbsent(rid, k -> new HashMap<>()).computeIfAbsent(questionnaireId, k -> new Progress());
    }

    private Questionnaire find(String id, boolean drafts) {
        Questionnaire q = id.matches("\\d{1,9}") ? questionnaires.get(Integer.parseInt(id)) : null;
        if (q == null || !visible(q, drafts)) throw new Fail(Res.status(404));
        return q;
    }

    private static boolean visible(Questionnaire q, boolean drafts) {
        return (drafts || !q.draft) && q.publicAt <= System.currentTimeMillis();
    }

    private static boolean closed(Questionnaire q) {
        return q.contributionEndDate != null && Instant.parse(q.contributionEndDate).toEpochMilli() < System.currentTimeMillis();
    }

    /** What the card stack shows: open, not completed, not dismissed; the front card first, postponed ones last. */
    private List<Questionnaire> open(String rid, boolean drafts) {
        List<Questionnaire> postponed = new ArrayList<>();
        List<Questionnaire> others = new ArrayList<>();
        for (Questionnaire q : questionnaires.values()) {
            Progress p = peek(rid, q.id);
            if (!visible(q, drafts) || closed(q) || (p != null && (p.completed || p.dismissed))) continue;
            (p != null && p.postponedAt > 0 ? postponed : others).add(q);
        }
        postponed.sort(Comparator.comparingLong(q -> peek(rid, q.id).postponedAt));
        others.sort(Comparator.comparingLong((Questionnaire q) -> q.publicAt).thenComparingInt(q -> q.id));
        others.addAll(postponed);
        return others;
    }

    private static Question question(Questionnaire q, int id) {
        return q.questions.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    /** The resume point: the target of the last answer's progression, else the first question. */
    private static int start(Questionnaire q, Progress p) {
        return p != null && p.next != null ? p.next : q.questions.get(0).id;
    }

    private static int status(Progress p) {
        return p == null || p.answers.isEmpty() ? 1 : p.completed ? 3 : 2;
    }

    private static int remaining(Questionnaire q, Progress p) {
        return p != null && p.completed ? 0 : longest(q, start(q, p), new HashSet<>());
    }

    /** Questions on the longest path from [id] to the end. */
    private static int longest(Questionnaire q, int id, Set<Integer> seen) {
        Question x = question(q, id);
        if (x == null || !seen.add(id)) return 0;
        int best = 0;
        for (Integer target : targets(x)) if (target != null) best = Math.max(best, longest(q, target, seen));
        seen.remove(id);
        return 1 + best;
    }

    private static List<Integer> targets(Question x) {
        if (FREE_TEXT.equals(x.style)) return Arrays.asList(x.next);
        return Stream.concat(x.choices.stream().map(c -> c.next), x.ranges.stream().map(r -> r.next)).toList();
    }

    // ---- answers ----

    private Res answer(JsonObject b, String rid, boolean drafts) {
        Questionnaire q = questionnaires.get(number(b, "questionnaireId"));
        if (q == null || !visible(q, drafts)) throw bad("unknown questionnaire");
        Question x = question(q, number(b, "questionId"));
        if (x == null) throw bad("unknown question");
        if (b.get("answers") == null || !b.get("answers").isJsonArray()) throw bad("answers must be a list");
        List<String> ids = Arrays.asList(GSON.fromJson(b.get("answers"), String[].class));
        Progress p = peek(rid, q.id);
        if ((p != null && (p.completed || p.answers.containsKey(x.id))) || closed(q)) return Res.status(409);
        record(q, x, ids, b.has("progressionType") ? b.get("progressionType").getAsInt() : 0, rid);
        return Res.status(200);
    }

    /**
     * Checks and stores one answer, then moves the respondent on the way the app's engine does:
     * free text follows its only progression, a slider the range holding the value, stacked,
     * aligned-multi and emoji cards the first choice, other styles the first chosen choice.
     */
    private void record(Questionnaire q, Question x, List<String> ids, int progressionType, String rid) {
        Answer a = new Answer();
        a.questionId = x.id;
        a.ids = ids;
        a.progressionType = progressionType;
        Integer next;
        if (FREE_TEXT.equals(x.style)) {
            if (ids.isEmpty() || !FREE_TEXT_ID.equals(ids.get(0))) throw bad("free text answers start with " + FREE_TEXT_ID);
            a.text = ids.size() > 1 ? ids.get(1) : "";
            next = x.next;
        } else if (SLIDER.contains(x.style)) {
            Range range = ids.size() == 1 ? rangeHolding(x, ids.get(0)) : null;
            if (range == null) throw bad("the value lies in no range");
            a.range = range.id;
            a.points = range.points;
            next = range.next;
        } else {
            boolean multiple = multiCard(x.style) || (x.maxAnswer != null && x.maxAnswer > 1);
            if (new HashSet<>(ids).size() != ids.size() || (!multiple && ids.size() != 1)) throw bad("wrong number of choices");
            for (String id : ids) {
                Choice c = choice(x, id);
                if (c == null) throw bad("unknown choice " + id);
                a.points += c.points;
            }
            boolean firstLeads = STACKED.contains(x.style) || ALIGNED_MULTI.contains(x.style) || "emojis".equals(x.style);
            next = firstLeads || ids.isEmpty() ? x.choices.get(0).next : choice(x, ids.get(0)).next;
        }
        int[] score = score(x, a);
        a.score = score[0];
        a.max = score[1];
        Progress p = progress(rid, q.id);
        p.answers.put(x.id, a);
        p.next = next;
        p.completed = next == null;
        p.lastAt = System.currentTimeMillis();
    }

    private static Range rangeHolding(Question x, String value) {
        if (!value.trim().matches("-?\\d{1,9}")) return null;
        int v = Integer.parseInt(value.trim());
        return x.ranges.stream().filter(r -> r.min <= v && v <= r.max).findFirst().orElse(null);
    }

    private static Choice choice(Question x, String id) {
        return x.choices.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    private static boolean multiCard(String style) {
        return STACKED.contains(style) || ALIGNED_MULTI.contains(style) || "alignedCardsMultiTextOnlyVertical".equals(style);
    }

    /**
     * {score, best possible score} with the app's rules: a slider scores 1 in the right range;
     * stacked cards score one per card swiped the right way (out of all cards); other choices
     * score the right ones chosen, capped at the right-answer count (the right choices for
     * multi cards, else 1). Questions without a right answer score 0 of 0.
     */
    private static int[] score(Question x, Answer a) {
        if (SLIDER.contains(x.style)) {
            boolean right = x.ranges.stream().anyMatch(r -> r.valid && r.id.equals(a.range));
            return new int[]{right ? 1 : 0, x.ranges.stream().anyMatch(r -> r.valid) ? 1 : 0};
        }
        int valid = (int) x.choices.stream().filter(c -> c.valid).count();
        if (FREE_TEXT.equals(x.style) || valid == 0) return new int[]{0, 0};
        if (STACKED.contains(x.style)) {
            int right = (int) x.choices.stream().filter(c -> a.ids.contains(c.id) == c.valid).count();
            return new int[]{right, x.choices.size()};
        }
        int cap = multiCard(x.style) ? valid : 1;
        int chosen = (int) x.choices.stream().filter(c -> c.valid && a.ids.contains(c.id)).count();
        return new int[]{Math.min(chosen, cap), Math.min(valid, cap)};
    }

    // ---- results ----

    private Stream<Progress> respondents(Questionnaire q) {
        return progress.values().stream().map(m -> m.get(q.id)).filter(p -> p != null && !p.answers.isEmpty());
    }

    private List<Progress> completers(Questionnaire q) {
        return respondents(q).filter(p -> p.completed).toList();
    }

    private boolean sampleReached(Questionnaire q) {
        return completers(q).size() >= q.statsMinimumSampleSize;
    }

    private List<Answer> answersTo(Questionnaire q, int questionId) {
        return respondents(q).map(p -> p.answers.get(questionId)).filter(a -> a != null).toList();
    }

    private static int percent(long part, long whole) {
        return whole == 0 ? 0 : (int) Math.round(100.0 * part / whole);
    }

    /** 100 × the user's score over the best possible score, or null when nothing was scorable. */
    private static Float userResult(Progress p) {
        int score = 0;
        int max = 0;
        for (Answer a : p.answers.values()) {
            score += a.score;
            max += a.max;
        }
        return max == 0 ? null : Math.round(1000f * score / max) / 10f;
    }

    /** Mean share of the question's respondents who answered exactly like this user. */
    private Integer likeYou(Questionnaire q, Progress p) {
        List<Integer> shares = new ArrayList<>();
        for (Answer a : p.answers.values()) {
            if (FREE_TEXT.equals(question(q, a.questionId).style)) continue;
            List<Answer> all = answersTo(q, a.questionId);
            shares.add(percent(all.stream().filter(o -> key(o).equals(key(a))).count(), all.size()));
        }
        return shares.isEmpty() ? null : (int) Math.round(shares.stream().mapToInt(i -> i).average().orElse(0));
    }

    private static Set<String> key(Answer a) {
        return a.range != null ? Set.of(a.range) : new HashSet<>(a.ids);
    }

    private static Segment segment(Questionnaire q, Progress p) {
        int points = p.answers.values().stream().mapToInt(a -> a.points).sum();
        return q.segments.stream().filter(s -> s.min <= points && points <= s.max).findFirst().orElse(null);
    }

    private int sameSegment(Questionnaire q, Segment s) {
        List<Progress> done = completers(q);
        return percent(done.stream().filter(p -> segment(q, p) == s).count(), done.size());
    }

    /** Connaissance: mean result of all who completed; Collaboration: answered like you; else null. */
    private Integer community(Questionnaire q, Progress p) {
        if ("Collaboration".equals(q.type)) return likeYou(q, p);
        if (!"Connaissance".equals(q.type)) return null;
        List<Float> results = completers(q).stream().map(Radar::userResult).filter(f -> f != null).toList();
        return results.isEmpty() ? null : (int) Math.round(results.stream().mapToDouble(f -> f).average().orElse(0));
    }

    /** The figure on a completed card: the score, the share who answered alike, or the share in the same segment. */
    private String result(Questionnaire q, Progress p) {
        Integer value;
        if ("Connaissance".equals(q.type)) {
            Float f = userResult(p);
            value = f == null ? null : Math.round(f);
        } else if ("Collaboration".equals(q.type)) {
            value = likeYou(q, p);
        } else {
            Segment s = segment(q, p);
            value = s == null ? null : sameSegment(q, s);
        }
        return value == null ? null : value.toString();
    }

    private Progress answered(String rid, Questionnaire q) {
        Progress p = peek(rid, q.id);
        if (p == null || p.answers.isEmpty()) throw new Fail(Res.status(404));
        return p;
    }

    private Res resultsSummary(Questionnaire q, String rid, boolean drafts) {
        Progress p = answered(rid, q);
        Segment s = segment(q, p);
        Map<String, Object> model = map("title", q.title,
                "userResult", "Connaissance".equals(q.type) ? userResult(p) : null,
                "communityResult", community(q, p), "questionnaireType", q.type, "style", q.style,
                "picture", pic(q.picture), "isMinimumSampleReached", sampleReached(q),
                "userSegment", s == null ? null : segmentDto(q, s), "sameSegmentPercentage", s == null ? 0 : sameSegment(q, s));
        List<Questionnaire> next = new ArrayList<>(open(rid, drafts));
        next.remove(q);
        return Res.json(200, map("data", map("models", List.of(model),
                "nextQuestionnaire", next.isEmpty() ? null : questionnaire(next.get(next.size() - 1), rid))));
    }

    private Res resultsDetails(Questionnaire q, String rid) {
        Progress p = answered(rid, q);
        List<Object> models = new ArrayList<>();
        for (Answer a : p.answers.values()) models.add(questionResult(q, question(q, a.questionId), a));
        return Res.json(200, map("data", map("title", q.title, "questionnaireType", q.type, "style", q.style,
                "models", models, "isMinimumSampleReached", sampleReached(q),
                "picture", q.picture == null ? map() : pic(q.picture), "introduction", q.introduction)));
    }

    private Map<String, Object> questionResult(Questionnaire q, Question x, Answer a) {
        List<Answer> all = answersTo(q, x.id);
        List<Object> results = new ArrayList<>();
        if (SLIDER.contains(x.style)) {
            for (Range r : x.ranges) {
                int share = percent(all.stream().filter(o -> r.id.equals(o.range)).count(), all.size());
                results.add(map("id", r.id, "title", r.title, "image", null, "isGoodAnswer", r.valid, "validAnswer", r.valid,
                        "explanation", r.explanation, "userPercentageWhoChooseThisAnswer", share, "minValue", r.min,
                        "maxValue", r.max, "isUserAnswer", r.id.equals(a.range), "userPercentageWhoDidNotChooseThisAnswer", 100 - share));
            }
        } else {
            for (Choice c : x.choices) {
                int share = percent(all.stream().filter(o -> o.ids.contains(c.id)).count(), all.size());
                boolean mine = a.ids.contains(c.id);
                results.add(map("id", c.id, "title", c.title, "image", pic(c.picture),
                        "isGoodAnswer", STACKED.contains(x.style) ? mine == c.valid : c.valid, "validAnswer", c.valid,
                        "explanation", c.explanation, "userPercentageWhoChooseThisAnswer", share, "minValue", null,
                        "maxValue", null, "isUserAnswer", mine, "userPercentageWhoDidNotChooseThisAnswer", 100 - share));
            }
        }
        return map("title", x.title, "questionType", x.style, "answerResults", results, "sampleSize", all.size(),
                "leftcaption", x.leftCaption, "rightCaption", x.rightCaption, "complement", complement(x.complement),
                "hasComplement", x.complement != null, "freeText", a.text, "image", pic(x.image));
    }

    // ---- wire form ----

    private Map<String, Object> summary(Questionnaire q, String rid) {
        Progress p = peek(rid, q.id);
        return map("id", q.id, "title", q.title, "type", q.type, "dossier", q.dossier, "style", q.style,
                "picture", pic(q.picture), "result", p != null && p.completed ? result(q, p) : null, "status", status(p),
                "userAnswerCount", p == null ? 0 : p.answers.size(), "remainingAnswerCount", remaining(q, p),
                "theme", q.theme, "subTheme", q.subTheme, "completionTime", q.completionTime == null ? 0 : q.completionTime,
                "publicAt", q.publicAt, "isMinimumSampleReached", sampleReached(q));
    }

    /** The summary's fields plus the questions, their progressions and the resume point. */
    private Map<String, Object> questionnaire(Questionnaire q, String rid) {
        List<Object> questions = new ArrayList<>();
        List<Object> references = new ArrayList<>();
        for (Question x : q.questions) {
            questions.add(question(x));
            List<Object> progressions = new ArrayList<>();
            if (FREE_TEXT.equals(x.style)) progressions.add(progression(FREE_TEXT_ID, x.next));
            for (Choice c : x.choices) progressions.add(progression(c.id, c.next));
            for (Range r : x.ranges) progressions.add(progression(r.id, r.next));
            references.add(map("type", x.style, "questionId", x.id, "progressions", progressions));
        }
        Map<String, Object> out = summary(q, rid);
        out.putAll(map("questions", questions, "questionnaireDetail", map("questionReferences", references,
                        "scoring", q.scoring, "partnerName", q.partnerName, "partnerUrl", q.partnerUrl, "partnerPicture", pic(q.partnerPicture)),
                "statsMinimumSampleSize", q.statsMinimumSampleSize, "startingQuestionId", start(q, peek(rid, q.id)),
                "introduction", q.introduction, "contributionEndDate", q.contributionEndDate));
        return out;
    }

    /** Type 1 goes on to the target question, type 2 ends the questionnaire. */
    private static Map<String, Object> progression(String id, Integer next) {
        return map("id", id, "progressionType", next == null ? 2 : 1, "targetId", next == null ? "" : next.toString());
    }

    private Map<String, Object> question(Question x) {
        boolean hasChoices = !x.choices.isEmpty();
        List<Object> choices = new ArrayList<>();
        for (Choice c : x.choices) {
            choices.add(map("id", c.id, "title", c.title, "answerChoiceExplanation", c.explanation, "picture", pic(c.picture)));
        }
        List<Object> ranges = new ArrayList<>();
        for (Range r : x.ranges) {
            ranges.add(map("id", r.id, "title", r.title, "minValue", r.min, "maxValue", r.max, "answerRangeExplanation", r.explanation));
        }
        boolean anyValid = x.choices.stream().anyMatch(c -> c.valid);
        Map<String, Object> detail = map("leftCaption", x.leftCaption, "rightCaption", x.rightCaption,
                "minAnswer", x.minAnswer != null || !hasChoices ? x.minAnswer : Integer.valueOf(STACKED.contains(x.style) ? 0 : 1),
                "maxAnswer", x.maxAnswer != null || !hasChoices ? x.maxAnswer : Integer.valueOf(multiCard(x.style) ? x.choices.size() : 1),
                "minValue", x.minValue, "maxValue", x.maxValue,
                "answerChoices", hasChoices ? choices : null, "answerRanges", ranges.isEmpty() ? null : ranges,
                "validationRangeId", x.ranges.stream().filter(r -> r.valid).map(r -> r.id).findFirst().orElse(null),
                "validationSequence", anyValid ? x.choices.stream().map(c -> c.valid).toList() : null);
        return map("id", x.id, "title", x.title, "questionDetail", detail, "questionWriteWidgetType", x.style,
                "imageAnswerChoice", pic(x.image), "hasComplement", x.complement != null, "complement", complement(x.complement));
    }

    private Map<String, Object> segmentDto(Questionnaire q, Segment s) {
        return map("id", s.id, "title", s.title, "explanation", s.explanation, "minimumNbPoints", s.min,
                "maximumNbPoints", s.max, "sharingText", s.sharingText, "sharingPicture", pic(s.sharingPicture),
                "userPercentageWhoChooseThisSegment", sameSegment(q, s));
    }

    private Map<String, Object> complement(Complement c) {
        return c == null ? null : map("title", c.title, "description", c.description, "picture", pic(c.picture), "isBefore", c.isBefore);
    }

    /** `pattern` keeps the app's {ratio} and {width} placeholders; the images are served under img/. */
    private Map<String, Object> pic(Pic p) {
        if (p == null) return null;
        String base = baseUrl + "img/" + p.name;
        return map("url", base + "_16x9_1280.png", "alt", p.alt, "credit", p.credit, "pattern", base + "_{ratio}_{width}.png");
    }

    private static int number(JsonObject b, String key) {
        try {
            return Integer.parseInt(b.get(key).getAsString().trim());
        } catch (RuntimeException e) {
            throw bad(key + " must be a number");
        }
    }

    private static Fail bad(String message) {
        return new Fail(Res.json(400, map("message", message)));
    }
}
