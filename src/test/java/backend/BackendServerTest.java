/*
 * Checks the rules of the HTTP server from BackendServer that other tests depend on: login
 * replies, the token check and paging. Every case goes through call(), which sends one request to
 * the base URL with an optional token header and JSON body. call() then parses the whole reply as
 * a JSON object. The server is started and reset once for the class, so all cases read the same
 * data.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's own rules that the login and list jobs rest on. */
public class BackendServerTest {
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = BackendServer.start();
        BackendServer.reset();
    }

    /**
     * A null token sends no header, while "" sends an empty one. A null body sends nothing and
     * leaves the method as given.
     */
    private static JsonObject call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws IOException for an HTTP error status. So the 401 cases depend on
        // the server answering with HTTP success and putting 401 in the JSON code field.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    @Test
    public void loginChecksPasswordAndPhone() throws IOException {
        JsonObject wrong = call("POST", "base/api/member/login", "", "{\"mobile\":\"13800000001\",\"password\":\"111111\"}");
        // A known number with the wrong password may get any non-zero code, but only this message.
        assertTrue(wrong.get("code").getAsInt() != 0);
        assertEquals("账号或密码错误", wrong.get("msg").getAsString());
        // LoginActivity offers registration on exactly this message
        JsonObject unknown = call("POST", "base/api/member/login", "", "{\"mobile\":\"13911112222\",\"password\":\"123456\"}");
        assertEquals("该手机号暂未注册", unknown.get("msg").getAsString());
        JsonObject ok = call("POST", "base/api/member/login", "", "{\"mobile\":\"13800000001\",\"password\":\"123456\"}");
        assertEquals(0, ok.get("code").getAsInt());
        assertFalse(ok.get("token").getAsString().isEmpty());
    }

    @Test
    public void tokenOnlyEndpointAnswers401WithoutAValidToken() throws IOException {
        // An empty token and an unknown one both get code 401.
        assertEquals(401, call("GET", "base/api/member/memberInfo", "", null).get("code").getAsInt());
        assertEquals(401, call("GET", "base/api/member/memberInfo", "not-a-token", null).get("code").getAsInt());
        String token = call("POST", "base/api/member/login", "", "{\"mobile\":\"13800000002\",\"password\":\"654321\"}")
                .get("token").getAsString();
        JsonObject info = call("GET", "base/api/member/memberInfo", token, null);
        assertEquals(0, info.get("code").getAsInt());
        assertEquals("13800000002", info.getAsJsonObject("member").get("mobile").getAsString());
    }

    @Test
    public void pagingReportsTheLastPage() throws IOException {
        // lofts of type 1, 2 a page: the last page holds the rest and says it is the last
        JsonObject p1 = call("GET", "app/api/sponsor/page?pageNo=1&pageSize=2&type=1&code=&keyword=", "", null)
                .getAsJsonObject("data");
        int total = p1.get("totalCount").getAsInt();
        int pages = p1.get("totalPage").getAsInt();
        // (total + 1) / 2 is total over 2 rounded up: 5 lofts give 3 pages.
        assertEquals((total + 1) / 2, pages);
        JsonObject lastPage = call("GET", "app/api/sponsor/page?pageNo=" + pages + "&pageSize=2&type=1&code=&keyword=", "", null)
                .getAsJsonObject("data");
        // With total 5 and 3 pages, the last page holds 5 - 2 * 2 = 1 loft.
        assertEquals(total - 2 * (pages - 1), lastPage.getAsJsonArray("list").size());
        // The check uses >= so a server that reports a current page past the end still counts as
        // last.
        assertTrue(lastPage.get("currPage").getAsInt() >= lastPage.get("totalPage").getAsInt());
        // 12 articles, 10 a page: page 1 is not the last, page 2 is
        JsonObject first = call("GET", "base/api/index/information?keywords=&page=1&limit=10", "", null).getAsJsonObject("data");
        JsonObject last = call("GET", "base/api/index/information?keywords=&page=2&limit=10", "", null).getAsJsonObject("data");
        assertFalse(first.get("last").getAsBoolean());
        assertTrue(last.get("last").getAsBoolean());
        // 12 articles minus the 10 on page 1 leave 2.
        assertEquals(2, last.getAsJsonArray("content").size());
    }
}
