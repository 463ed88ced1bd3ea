package hoststub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BiFunction;

/**
 * Stand-in for the host: serves the sign-on, screens and lists of {@link Host} as JSON over
 * HTTP on localhost. Port: first argument or -Dhost.port (8090); attachment folder:
 * -Dhost.attachments.
 */
public final class HostServer {

	private static final Gson GSON = new Gson();

	private HostServer() {
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("host.port", "8090"));
		Path attachments = Paths.get(System.getProperty("host.attachments",
				Paths.get(System.getProperty("java.io.tmpdir"), "mdcms-attachments").toString()));
		start(port, attachments);
		System.out.println("Stand-in host on http://localhost:" + port + ", attachments in " + attachments);
	}

	public static HttpServer start(int port, Path attachments) throws IOException {
		Host host = new Host(attachments);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		serve(server, "/signon", (exchange, body) -> host.signOn(body));
		serve(server, "/screen", (exchange, body) -> host.screen(body));
		serve(server, "/list",
				(exchange, body) -> host.list(exchange.getRequestURI().getQuery().replaceFirst("^name=", "")));
		server.start();
		return server;
	}

	private static void serve(HttpServer server, String path, BiFunction<HttpExchange, JsonObject, JsonObject> answer) {
		server.createContext(path, exchange -> {
			try {
				JsonObject body = GSON.fromJson(
						new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
				byte[] out = GSON.toJson(answer.apply(exchange, body)).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				exchange.sendResponseHeaders(200, out.length);
				try (OutputStream stream = exchange.getResponseBody()) {
					stream.write(out);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
				exchange.sendResponseHeaders(500, -1);
			} finally {
				exchange.close();
			}
		});
	}
}
