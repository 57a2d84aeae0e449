// Build tool for build/make_db.py: turns each line of Unicode Tamil on standard input into the
// TSC encoding that the app stores, with the project's own UnicodeUtil.
//   java -cp target/classes build/TscEncode.java < unicode.txt
import com.soltanex.middleware.UnicodeUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class TscEncode {
    public static void main(String[] args) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        for (String line; (line = in.readLine()) != null; )
            out.println(UnicodeUtil.unicode2tsc(line));
    }
}
