package hoststub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the host, the IBM i server programs behind the screens: a plain engine over the
 * JSON files in /data. It keeps each job's screen, the record clicked into and the values and
 * text rows that the job sent; builds a screen's fields, grids and buttons from screens.json,
 * filters the grids by the non-empty filter fields, follows row clicks and buttons, and keeps the
 * attachment files of each record in a folder of its own.
 */
public class Host {

	private static final Gson GSON = new Gson();

	/** What the host keeps of a signed-on job. */
	private static class Job {
		String project;
		String task;
		String comment;
		final Map<String, String> back = new HashMap<>();
		final Map<String, Map<String, String>> values = new HashMap<>();
	}

	/** The records behind a screen; the primary one is the screen's own. */
	private class Context {
		JsonObject project;
		JsonObject task;
		JsonObject comment;
		JsonObject object;
		JsonObject primary;
		String key = "";
		final Map<String, String> merged = new LinkedHashMap<>();

		JsonObject owner() {
			return task != null ? task : project;
		}

		void merge(JsonObject record) {
			if (record != null) {
				record.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
						.forEach(e -> merged.put(e.getKey(), e.getValue().getAsString()));
			}
		}
	}

	private final JsonObject screens = load("screens");
	private final JsonArray users = load("users");
	private final JsonArray projects = load("projects");
	private final JsonArray tasks = load("tasks");
	private final JsonArray comments = load("comments");
	private final JsonArray history = load("history");
	private final JsonArray objects = load("objects");
	private final Map<String, JsonArray> lists = new HashMap<>();
	private final Map<String, Job> jobs = new HashMap<>();
	private final Path attachments;
	private int lastJob = 100000;

	public Host(Path attachments) {
		this.attachments = attachments;
		for (String list : new String[] { "levels", "projectfields", "taskfields" }) {
			lists.put(list, load(list));
		}
	}

	private static <T extends JsonElement> T load(String name) {
		try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/data/" + name + ".json"),
				StandardCharsets.UTF_8)) {
			@SuppressWarnings("unchecked")
			T data = (T) GSON.fromJson(in, JsonElement.class);
			return data;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String text(JsonObject object, String name) {
		JsonElement value = object == null ? null : object.get(name);
		return value == null || value.isJsonNull() ? "" : value.getAsString();
	}

	private static Stream<JsonObject> each(JsonArray array) {
		List<JsonObject> all = new ArrayList<>();
		array.forEach(element -> all.add(element.getAsJsonObject()));
		return all.stream();
	}

	public synchronized JsonObject signOn(JsonObject request) {
		JsonObject answer = new JsonObject();
		JsonObject user = each(users).filter(u -> text(u, "user").equalsIgnoreCase(text(request, "user").trim())
				&& text(u, "password").equals(text(request, "password"))).findFirst().orElse(null);
		if (user == null) {
			answer.addProperty("message", "User or password is not valid.");
			return answer;
		}
		String job = String.valueOf(++lastJob);
		jobs.put(job, new Job());
		answer.addProperty("job", job);
		answer.addProperty("dateFormat", text(user, "dateFormat"));
		answer.addProperty("timeSep", text(user, "timeSep"));
		answer.addProperty("screen", "RW0001");
		return answer;
	}

	public synchronized JsonObject list(String name) {
		JsonObject answer = new JsonObject();
		answer.add("rows", lists.get(name));
		return answer;
	}

	public synchronized JsonObject screen(JsonObject request) {
		Job job = jobs.get(text(request, "job"));
		String screen = text(request, "screen");
		if (job == null) {
			JsonObject answer = new JsonObject();
			answer.addProperty("screen", screen);
			answer.addProperty("message", "The job has ended: sign on again.");
			answer.add("fields", new JsonArray());
			answer.add("grids", new JsonObject());
			answer.add("buttons", new JsonArray());
			return answer;
		}
		JsonObject definition = screens.getAsJsonObject(screen);
		String button = text(request, "button");
		String message = "";
		if (!button.isEmpty()) {
			Context context = context(job, definition);
			keep(job, screen, definition, context, request);
			String target = screen;
			if (button.equals("CLICK")) {
				target = click(job, screen, definition, context, request);
			} else if (button.equals("MAIL")) {
				message = "Mail sent to " + text(request.getAsJsonObject("fields"), text(request, "clickField")).trim() + ".";
			} else if (button.equals("ADDATT")) {
				folder(context).toFile().mkdirs();
				message = "Folder " + folder(context) + " created.";
			} else {
				for (JsonElement element : definition.getAsJsonArray("buttons")) {
					JsonArray known = element.getAsJsonArray();
					if (known.get(0).getAsString().equals(button) && known.size() > 2) {
						target = known.get(2).getAsString();
					}
				}
				target = target.equals("@back") ? job.back.getOrDefault(screen, "RW0001") : target;
			}
			if (target.equals("RW0031") && each(objects).noneMatch(o -> text(o, "task").equals(key(context.task)))) {
				message = "The task has no objects.";
				target = screen;
			}
			if (!target.equals(screen)) {
				job.back.put(target, screen);
			}
			screen = target;
			definition = screens.getAsJsonObject(screen);
		}
		return build(job, screen, definition, message);
	}

	/** Keeps the input fields, text rows and custom-field values that the job sent. */
	private void keep(Job job, String screen, JsonObject definition, Context context, JsonObject request) {
		JsonObject sent = request.getAsJsonObject("fields");
		Map<String, String> values = job.values.computeIfAbsent(screen + "|" + context.key, k -> new HashMap<>());
		Map<String, Boolean> input = new HashMap<>();
		for (JsonElement element : definition.getAsJsonArray("fields")) {
			JsonArray field = element.getAsJsonArray();
			String name = field.get(0).getAsString();
			input.put(name, field.size() > 2 && field.get(2).getAsBoolean());
			if (input.get(name) && sent.has(name)) {
				values.put(name, text(sent, name));
			}
		}
		for (Map.Entry<String, JsonElement> grid : request.getAsJsonObject("grids").entrySet()) {
			JsonObject gridDefinition = definition.getAsJsonObject("grids").getAsJsonObject(grid.getKey());
			String source = text(gridDefinition, "source");
			List<JsonObject> rows = each(grid.getValue().getAsJsonArray()).collect(Collectors.toList());
			String line = text(gridDefinition, "line");
			if (source.equals("text") && input.getOrDefault(line, false) && context.primary != null) {
				JsonArray text = new JsonArray();
				for (JsonObject row : rows) {
					JsonObject stored = new JsonObject();
					stored.addProperty("line", text(row, line));
					stored.addProperty("brk", text(row, text(gridDefinition, "brk")));
					text.add(stored);
				}
				context.primary.add(gridDefinition.has("text") ? text(gridDefinition, "text") : "text", text);
			} else if (source.equals("customfields") && context.primary != null) {
				rows.stream().filter(row -> row.has("mdfldn")).forEach(row -> context.primary.getAsJsonObject("custom")
						.addProperty(text(row, "mdfldn"), text(row, "mdfval")));
			}
		}
	}

	/** Follows a click on a row field: to the next screen for that row, or deletes an attachment. */
	private String click(Job job, String screen, JsonObject definition, Context context, JsonObject request) {
		String grid = text(request, "clickGrid");
		JsonObject gridDefinition = definition.getAsJsonObject("grids").getAsJsonObject(grid);
		JsonArray rows = request.getAsJsonObject("grids").getAsJsonArray(grid);
		int index = request.get("clickRow").getAsInt();
		if (gridDefinition == null || rows == null || index < 0 || index >= rows.size()
				|| !gridDefinition.has("click")) {
			return screen;
		}
		JsonObject row = rows.get(index).getAsJsonObject();
		JsonArray action = gridDefinition.getAsJsonObject("click").getAsJsonArray(text(request, "clickField"));
		if (action == null) {
			return screen;
		}
		String target = action.get(0).getAsString();
		if (target.equals("DELETE")) {
			try {
				Files.deleteIfExists(folder(context).resolve(Path.of(text(row, "mdattn").trim()).getFileName()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return screen;
		}
		String kind = action.get(1).getAsString();
		String project = row.has("mdproj") ? text(row, "mdproj") : text(context.project, "mdproj");
		if (kind.equals("project")) {
			job.project = project;
		} else if (kind.equals("task")) {
			job.task = project + "/" + (row.has("mdtask") ? text(row, "mdtask") : text(context.task, "mdtask")) + "/"
					+ (row.has("mdstsk") ? text(row, "mdstsk") : "0");
		} else if (kind.equals("comment")) {
			job.comment = context.key + "#" + text(row, "mdcmtn");
		}
		return target;
	}

	private static String key(JsonObject task) {
		return text(task, "mdproj") + "/" + text(task, "mdtask") + "/" + text(task, "mdstsk");
	}

	/** The records of the job for the screen's kind of record, the first ones where none is chosen. */
	private Context context(Job job, JsonObject definition) {
		Context context = new Context();
		String kind = text(definition, "record");
		JsonObject comment = null;
		if (kind.equals("comment")) {
			comment = each(comments).filter(c -> (text(c, "of") + "#" + text(c, "mdcmtn")).equals(job.comment)).findFirst()
					.orElse(each(comments).findFirst().get());
			job.comment = text(comment, "of") + "#" + text(comment, "mdcmtn");
			if (text(comment, "of").contains("/")) {
				job.task = text(comment, "of");
			} else {
				job.project = text(comment, "of");
			}
		}
		if (kind.equals("task") || kind.equals("object") || (comment != null && text(comment, "of").contains("/"))) {
			context.task = each(tasks).filter(t -> key(t).equals(job.task)).findFirst().orElse(each(tasks)
					.filter(t -> text(t, "mdproj").equals(job.project)).findFirst().orElse(each(tasks).findFirst().get()));
			job.task = key(context.task);
			job.project = text(context.task, "mdproj");
		}
		context.project = each(projects).filter(p -> text(p, "mdproj").equals(job.project)).findFirst()
				.orElse(each(projects).findFirst().get());
		job.project = text(context.project, "mdproj");
		if (!kind.isEmpty()) {
			context.merge(context.project);
			context.merge(context.task);
		}
		if (kind.equals("project")) {
			context.primary = context.project;
			context.key = job.project;
		} else if (kind.equals("task")) {
			context.primary = context.task;
			context.key = job.task;
		} else if (kind.equals("comment")) {
			context.comment = context.primary = comment;
			context.key = job.comment;
		} else if (kind.equals("object")) {
			context.object = context.primary = each(objects).filter(o -> text(o, "task").equals(job.task)).findFirst()
					.orElse(new JsonObject());
			context.key = job.task;
		}
		context.merge(context.comment);
		context.merge(context.object);
		context.merged.put("attdir", folder(context).toAbsolutePath().toString());
		return context;
	}

	private Path folder(Context context) {
		return attachments.resolve(context.key.replaceAll("[^A-Za-z0-9]", "_"));
	}

	private JsonObject build(Job job, String screen, JsonObject definition, String message) {
		Context context = context(job, definition);
		Map<String, String> sent = job.values.getOrDefault(screen + "|" + context.key, Map.of());
		JsonArray fields = new JsonArray();
		Map<String, String> values = new HashMap<>();
		for (JsonElement element : definition.getAsJsonArray("fields")) {
			JsonArray spec = element.getAsJsonArray();
			String name = spec.get(0).getAsString();
			String label = spec.get(1).getAsString();
			boolean input = spec.size() > 2 && spec.get(2).getAsBoolean();
			String value;
			if (input && sent.containsKey(name)) {
				value = sent.get(name);
			} else if (spec.size() > 3) {
				String given = spec.get(3).getAsString();
				value = given.startsWith("=") ? context.merged.getOrDefault(given.substring(1), "") : given;
			} else {
				value = context.merged.getOrDefault(name, "");
			}
			values.put(name, value);
			JsonObject field = new JsonObject();
			field.addProperty("name", name);
			field.addProperty("value", value);
			field.addProperty("label", label);
			field.addProperty("input", input);
			fields.add(field);
		}
		JsonObject grids = new JsonObject();
		for (Map.Entry<String, JsonElement> grid : definition.getAsJsonObject("grids").entrySet()) {
			JsonObject gridDefinition = grid.getValue().getAsJsonObject();
			JsonArray custom = gridDefinition.getAsJsonArray("custom");
			if (custom != null && type(custom, values).equals("N") && values.get(custom.get(1).getAsString()).isBlank()) {
				// a numeric host field is never empty
				values.put(custom.get(1).getAsString(), "0");
				each(fields).filter(f -> text(f, "name").equals(custom.get(1).getAsString()))
						.forEach(f -> f.addProperty("value", "0"));
			}
			JsonArray rows = new JsonArray();
			rows(context, gridDefinition).stream().filter(row -> matches(row, gridDefinition, values))
					.forEach(row -> {
						JsonObject primitives = new JsonObject();
						row.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
								.forEach(e -> primitives.add(e.getKey(), e.getValue()));
						rows.add(primitives);
					});
			grids.add(grid.getKey(), rows);
		}
		JsonArray buttons = new JsonArray();
		for (JsonElement element : definition.getAsJsonArray("buttons")) {
			JsonObject button = new JsonObject();
			button.addProperty("id", element.getAsJsonArray().get(0).getAsString());
			button.addProperty("label", element.getAsJsonArray().get(1).getAsString());
			buttons.add(button);
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("screen", screen);
		answer.add("fields", fields);
		answer.add("grids", grids);
		answer.add("buttons", buttons);
		answer.addProperty("message", message);
		return answer;
	}

	/** The rows of a grid, before filtering. */
	private List<JsonObject> rows(Context context, JsonObject grid) {
		JsonObject primary = context.primary;
		switch (text(grid, "source")) {
		case "projects":
			return each(projects).map(p -> {
				JsonObject row = p.deepCopy();
				row.addProperty("grps", each(p.getAsJsonArray("groups")).map(g -> text(g, "mdagrp"))
						.collect(Collectors.joining(" ")));
				return row;
			}).collect(Collectors.toList());
		case "tasks":
			return each(tasks).filter(t -> !text(grid, "of").equals("project")
					|| text(t, "mdproj").equals(text(context.project, "mdproj"))).collect(Collectors.toList());
		case "subtasks":
			return each(tasks).filter(t -> text(t, "mdproj").equals(text(primary, "mdproj"))
					&& text(t, "mdtask").equals(text(primary, "mdtask")) && !text(t, "mdstsk").equals("0"))
					.collect(Collectors.toList());
		case "history":
			return each(history).filter(h -> text(h, "task").equals(context.key)).collect(Collectors.toList());
		case "groups":
			return each(context.project.getAsJsonArray("groups")).collect(Collectors.toList());
		case "log":
			return each(primary.getAsJsonArray("log")).collect(Collectors.toList());
		case "text":
			JsonObject of = text(grid, "of").equals("owner") ? context.owner() : primary;
			return each(of.getAsJsonArray(grid.has("text") ? text(grid, "text") : "text")).map(stored -> {
				JsonObject row = new JsonObject();
				row.addProperty(text(grid, "line"), text(stored, "line"));
				row.addProperty(text(grid, "brk"), text(stored, "brk"));
				return row;
			}).collect(Collectors.toList());
		case "comments":
			return each(comments).filter(c -> text(c, "of").equals(context.key)).map(c -> {
				JsonObject row = new JsonObject();
				for (String name : new String[] { "mdcdat", "mdctim", "mdcmtn" }) {
					row.addProperty(name, text(c, name));
				}
				row.addProperty("mdcusr", text(c, "mduser"));
				JsonArray text = c.getAsJsonArray("text");
				for (int i = 0; i < 3; i++) {
					row.addProperty("mdlin" + (i + 1), i < text.size() ? text(text.get(i).getAsJsonObject(), "line") : "");
				}
				return row;
			}).collect(Collectors.toList());
		case "attachments":
			return attachments(context);
		case "customfields":
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject field : each(lists.get(text(grid, "list"))).collect(Collectors.toList())) {
				JsonObject row = field.deepCopy();
				row.addProperty("mdsort", String.valueOf(rows.size() + 1));
				row.addProperty("mdfdsc", text(field, "mddesc"));
				row.addProperty("mdfval", text(primary.getAsJsonObject("custom"), text(field, "mdfldn")));
				rows.add(row);
			}
			return rows;
		default:
			throw new IllegalArgumentException(text(grid, "source"));
		}
	}

	private List<JsonObject> attachments(Context context) {
		Path folder = folder(context);
		if (!Files.isDirectory(folder)) {
			return new ArrayList<>();
		}
		try (Stream<Path> files = Files.list(folder)) {
			return files.sorted().map(file -> {
				JsonObject row = new JsonObject();
				row.addProperty("mdattn", file.getFileName().toString());
				try {
					row.addProperty("mdattd", Files.getLastModifiedTime(file).toString().substring(0, 10));
					row.addProperty("mdattu", String.valueOf(Files.size(file)));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				row.addProperty("delatt", "Delete");
				return row;
			}).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Whether the row passes every non-empty filter field and the custom-field filter. */
	private boolean matches(JsonObject row, JsonObject grid, Map<String, String> values) {
		JsonElement filters = grid.get("filters");
		JsonObject named = filters == null ? new JsonObject()
				: filters.isJsonObject() ? filters.getAsJsonObject() : screens.getAsJsonObject(filters.getAsString());
		for (Map.Entry<String, JsonElement> filter : named.entrySet()) {
			String wanted = values.getOrDefault(filter.getKey(), "").trim();
			if (wanted.isEmpty() || !values.containsKey(filter.getKey())) {
				continue;
			}
			String[] columnAndTest = filter.getValue().getAsString().split(" ");
			String value = text(row, columnAndTest[0]).trim();
			String test = columnAndTest.length > 1 ? columnAndTest[1] : "contains";
			boolean passes;
			switch (test) {
			case "=": passes = value.equalsIgnoreCase(wanted); break;
			case ">=": passes = value.compareTo(wanted) >= 0; break;
			case "<=": passes = value.compareTo(wanted) <= 0; break;
			case "subtasks": passes = wanted.equals("1") || value.equals("0"); break;
			default: passes = value.toLowerCase().contains(wanted.toLowerCase());
			}
			if (!passes) {
				return false;
			}
		}
		return !grid.has("custom") || matchesCustom(row, grid.getAsJsonArray("custom"), values);
	}

	/** The type of the custom field chosen in the filter, A where none is. */
	private String type(JsonArray custom, Map<String, String> values) {
		String id = values.getOrDefault(custom.get(0).getAsString(), "").trim();
		return each(lists.get(custom.get(2).getAsString())).filter(f -> text(f, "mdfldn").equals(id))
				.map(f -> text(f, "mdfldt")).findFirst().orElse("A");
	}

	/** The custom-field filter: the row's value of the chosen field equals the given one. */
	private boolean matchesCustom(JsonObject row, JsonArray custom, Map<String, String> values) {
		String id = values.getOrDefault(custom.get(0).getAsString(), "").trim();
		if (id.isEmpty()) {
			return true;
		}
		String type = type(custom, values);
		String wanted = values.get(custom.get(1).getAsString()).trim();
		String value = text(row.getAsJsonObject("custom"), id).trim();
		if (type.equals("A")) {
			return value.toLowerCase().contains(wanted.toLowerCase());
		}
		if (type.equals("N")) {
			try {
				return new BigDecimal(value).compareTo(new BigDecimal(wanted)) == 0;
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return value.equalsIgnoreCase(wanted);
	}
}
