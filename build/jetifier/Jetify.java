/*
 * Turns the arguments into input/output file pairs and hands the whole set to a Jetifier processor
 * built from the default configuration, which writes each rewritten archive to its paired path.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites the android.support references of old AARs to androidx: java Jetify.java in.aar out.aar [in.aar out.aar ...] */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Set<FileMapping> mappings = new HashSet<>();
        // Steps by two; an odd trailing argument has no partner and is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor.Companion.createProcessor3(config, false, false, false, false, false, null).transform2(mappings, false, false);
    }
}
