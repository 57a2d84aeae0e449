/*
 * Converts Tamil Unicode text into a single-byte TSC glyph encoding by running a fixed sequence of
 * literal String.replace passes over the input. The one-argument method does the work: for each
 * consonant in turn it rewrites the vowel-sign combinations and then the bare consonant, and after
 * all consonants it handles the independent vowels, the aytham and the Tamil numerals. No
 * replacement writes a Tamil code point, so a later pass can never re-match what an earlier pass
 * produced. The two-argument overload either returns the text untouched or hands it to the
 * converter; nothing is stored between calls.
 */
package com.soltanex.middleware;

/* 
 * This program converts Unicode text to TSC text
 */


public class UnicodeUtil {

	
/**
 * Maps Tamil Unicode text to single-byte glyph codes by sequential String.replace passes. Each
 * pass rewrites the whole string, so order matters: for every consonant the longer
 * consonant-plus-sign pairs run before the bare consonant, or the bare rule would consume the
 * consonant and leave the vowel sign unmatched. A null argument throws
 * NullPointerException on the first replace; an empty string comes back empty.
 */
public static String unicode2tsc(String s) {
	// The au, oo and o signs come first because they are the longest targets. Each maps to a glyph
	// before the consonant plus a glyph after it, so the vowel surrounds the consonant in the
	// output.
	s = s.replace("\u0b9c\u0bcc","¦ƒª");
	 s = s.replace("\u0b9c\u0bcb","§ƒ¡");
	    s = s.replace("\u0b9c\u0bca","¦ƒ¡");
	    // From here on, aa, i and ii for ja become the consonant glyph followed by a separate sign
	    // glyph, a two-character result.
	    s = s.replace("\u0b9c\u0bbe","ƒ¡");
	    s = s.replace("\u0b9c\u0bbf","ƒ¢");
	    s = s.replace("\u0b9c\u0bc0","ƒ£");
	    s = s.replace("\u0b9c\u0bc1","ƒ¤");
	    s = s.replace("\u0b9c\u0bc2","ƒ¥"); //ஜூ→ƒ¥
	    // For e, ee and ai the sign glyph is written before the consonant glyph. TSC stores these
	    // in visual order, while Unicode stores the consonant first.
	    s = s.replace("\u0b9c\u0bc6","¦ƒ");
	    s = s.replace("\u0b9c\u0bc7","§ƒ");
	    s = s.replace("\u0b9c\u0bc8","¨ƒ");
	    // The virama pair becomes a single glyph, so the dotted form never passes through the
	    // bare-consonant rule below.
	    s = s.replace("\u0b9c\u0bcd","ˆ");
	    s = s.replace("\u0b9c\u0bcd","\\ˆ");
	    // This runs only after every ja combination above has been consumed, so any ja left here
	    // carries no sign and maps to the plain consonant glyph.
	    s = s.replace("\u0b9c","ƒ");  
	    
	    // க = ka
	    s = s.replace("\u0b95\u0bcc","¦¸ª");
	    s = s.replace("\u0b95\u0bcb","§¸¡");
	    // Worked example: கொ, which is U+0B95 U+0BCA, becomes "¦¸¡". That is the e-sign glyph,
	    // then the ka glyph, then the aa glyph.
	    s = s.replace("\u0b95\u0bca","¦¸¡");
	    s = s.replace("\u0b95\u0bbe","¸¡");
	    s = s.replace("\u0b95\u0bbf","¸¢");
	    s = s.replace("\u0b95\u0bc0","¸£");
	    // For ka, the u and uu signs collapse into one combined glyph. The same holds for the
	    // other native consonants, unlike ja, ha, ssa and sa, which use a consonant glyph plus a
	    // separate sign glyph.
	    s = s.replace("\u0b95\u0bc1","Ì");
	    s = s.replace("\u0b95\u0bc2","Ü");
	    s = s.replace("\u0b95\u0bc6","¦¸");
	    s = s.replace("\u0b95\u0bc7","§¸");
	    s = s.replace("\u0b95\u0bc8","¨¸");
	    s = s.replace("\u0b95\u0bcd","ì");
	    s = s.replace("\u0b95","¸");
	    
	    // ங = ng
	    s = s.replace("\u0b99\u0bcc","¦¹ª");
	    s = s.replace("\u0b99\u0bcb","§¹¡");
	    s = s.replace("\u0b99\u0bca","¦¹¡");
	    s = s.replace("\u0b99\u0bbe","¹¡");
	    s = s.replace("\u0b99\u0bbf","¹¢");
	    s = s.replace("\u0b99\u0bc0","¹£");
	    // These fused nga-u and nga-uu glyphs use code points written as escapes rather than
	    // literal characters. Their mapping needs no other handling.
	    s = s.replace("\u0b99\u0bc1","\u0099");
	    s = s.replace("\u0b99\u0bc2","\u009b");
	    s = s.replace("\u0b99\u0bc6","¦¹");
	    s = s.replace("\u0b99\u0bc7","§¹");
	    s = s.replace("\u0b99\u0bc8","¨¹");
	    s = s.replace("\u0b99\u0bcd","í");
	    s = s.replace("\u0b99","¹");

	    // ச = ca
	    s = s.replace("\u0b9a\u0bcc","¦ºª");
	    s = s.replace("\u0b9a\u0bcb","§º¡");
	    s = s.replace("\u0b9a\u0bca","¦º¡");
	    s = s.replace("\u0b9a\u0bbe","º¡");
	    s = s.replace("\u0b9a\u0bbf","º¢");
	    s = s.replace("\u0b9a\u0bc0","º£");
	    s = s.replace("\u0b9a\u0bc1","Í");
	    s = s.replace("\u0b9a\u0bc2","Ý");
	    s = s.replace("\u0b9a\u0bc6","¦º");
	    s = s.replace("\u0b9a\u0bc7","§º");
	    s = s.replace("\u0b9a\u0bc8","¨º");
	    s = s.replace("\u0b9a\u0bcd","î");
	    s = s.replace("\u0b9a","º");

	    // ஞ = nj

	    s = s.replace("\u0b9e\u0bcc","¦»ª");
	    s = s.replace("\u0b9e\u0bcb","§»¡");
	    s = s.replace("\u0b9e\u0bca","¦»¡");
	    s = s.replace("\u0b9e\u0bbe","»¡");
	    s = s.replace("\u0b9e\u0bbf","»¢");
	    s = s.replace("\u0b9e\u0bc0","»£");
	    s = s.replace("\u0b9e\u0bc1","\u009a");
	    s = s.replace("\u0b9e\u0bc2","\u009c");
	    s = s.replace("\u0b9e\u0bc6","¦»");
	    s = s.replace("\u0b9e\u0bc7","§»");
	    s = s.replace("\u0b9e\u0bc8","¨»");
	    s = s.replace("\u0b9e\u0bcd","ï");
	    s = s.replace("\u0b9e","»");

	    // ட = T	

	    s = s.replace("\u0b9f\u0bcc","¦¼ª");
	    s = s.replace("\u0b9f\u0bcb","§¼¡");
	    s = s.replace("\u0b9f\u0bca","¦¼¡");
	    s = s.replace("\u0b9f\u0bbe","¼¡");
	    // For tta, the i and ii signs also fuse into single glyphs, Ê and Ë, instead of the
	    // consonant-plus-sign pair used by most consonants.
	    s = s.replace("\u0b9f\u0bbf","Ê");
	    s = s.replace("\u0b9f\u0bc0","Ë");
	    s = s.replace("\u0b9f\u0bc1","Î");
	    s = s.replace("\u0b9f\u0bc2","Þ");
	    s = s.replace("\u0b9f\u0bc6","¦¼"); 
	    s = s.replace("\u0b9f\u0bc7","§¼");
	    s = s.replace("\u0b9f\u0bc8","¨¼");
	    s = s.replace("\u0b9f\u0bcd","ð");
	    s = s.replace("\u0b9f","¼");

	    // ண = NN
	    
	    s = s.replace("\u0ba3\u0bcc","¦½ª");
	    s = s.replace("\u0ba3\u0bcb","§½¡");
	    s = s.replace("\u0ba3\u0bca","¦½¡");
	    s = s.replace("\u0ba3\u0bbe","½¡");
	    s = s.replace("\u0ba3\u0bbf","½¢");
	    s = s.replace("\u0ba3\u0bc0","½£");
	    s = s.replace("\u0ba3\u0bc1","Ï");
	    s = s.replace("\u0ba3\u0bc2","ß");
	    s = s.replace("\u0ba3\u0bc6","¦½");
	    s = s.replace("\u0ba3\u0bc7","§½");
	    s = s.replace("\u0ba3\u0bc8","¨½");
	    s = s.replace("\u0ba3\u0bcd","ñ");
	    s = s.replace("\u0ba3","½");
	    
	    // த = th
	    s = s.replace("\u0ba4\u0bcc","¦¾ª");
	    s = s.replace("\u0ba4\u0bcb","§¾¡");
	    s = s.replace("\u0ba4\u0bca","¦¾¡");
	    // Text that spells o for tha as the two signs e and aa gets the same output as the
	    // precomposed o sign. This rule must run before 0BC6 on its own is matched, or tha plus e
	    // would be rewritten and leave a stray aa sign. Only tha has this rule.
	    s = s.replace("\u0ba4\u0bc6\u0bbe","¦¾¡");
	    s = s.replace("\u0ba4\u0bbe","¾¡");
	    
	    // The tha-aa rule has already run, so tha followed by aa or by the e-aa pair is gone
	    // before the single-sign rules start.
	    s = s.replace("\u0ba4\u0bbf","¾¢");
	    s = s.replace("\u0ba4\u0bc0","¾£");
	    s = s.replace("\u0ba4\u0bc1","Ð");
	    s = s.replace("\u0ba4\u0bc2","à");
	    s = s.replace("\u0ba4\u0bc6","¦¾");   
	    s = s.replace("\u0ba4\u0bc7","§¾");
	    s = s.replace("\u0ba4\u0bc8","¨¾");
	    s = s.replace("\u0ba4\u0bcd","ò");
	    s = s.replace("\u0ba4","¾");
	    
	    // ந = nd
	    s = s.replace("\u0ba8\u0bcc","¦¿ª");
	    s = s.replace("\u0ba8\u0bcb","§¿¡");
	    s = s.replace("\u0ba8\u0bca","¦¿¡");
	    s = s.replace("\u0ba8\u0bbe","¿¡");
	    s = s.replace("\u0ba8\u0bbf","¿¢");
	    s = s.replace("\u0ba8\u0bc0","¿£");
	    s = s.replace("\u0ba8\u0bc1","Ñ");
	    s = s.replace("\u0ba8\u0bc2","á");
	    s = s.replace("\u0ba8\u0bc6","¦¿");   
	    s = s.replace("\u0ba8\u0bc7","§¿");
	    s = s.replace("\u0ba8\u0bc8","¨¿");
	    s = s.replace("\u0ba8\u0bcd","ó");
	    s = s.replace("\u0ba8","¿");
	    
	    // ன = n
	    s = s.replace("\u0ba9\u0bcc","¦Éª");
	    s = s.replace("\u0ba9\u0bcb","§É¡");
	    s = s.replace("\u0ba9\u0bca","¦É¡");
	    s = s.replace("\u0ba9\u0bbe","É¡");
	    s = s.replace("\u0ba9\u0bbf","É¢");
	    s = s.replace("\u0ba9\u0bc0","É£");
	    s = s.replace("\u0ba9\u0bc1","Û");
	    s = s.replace("\u0ba9\u0bc2","ë");
	    s = s.replace("\u0ba9\u0bc6","¦É");
	    s = s.replace("\u0ba9\u0bc7","§É");
	    s = s.replace("\u0ba9\u0bc8","¨É");
	    s = s.replace("\u0ba9\u0bcd","ý");
	    s = s.replace("\u0ba9","É");
	    
	    // ப = p
	    s = s.replace("\u0baa\u0bcc","¦Àª");
	    s = s.replace("\u0baa\u0bcb","§À¡");
	    s = s.replace("\u0baa\u0bca","¦À¡");
	    s = s.replace("\u0baa\u0bbe","À¡");
	    s = s.replace("\u0baa\u0bbf","À¢");
	    s = s.replace("\u0baa\u0bc0","À£");
	    s = s.replace("\u0baa\u0bc1","Ò");
	    s = s.replace("\u0baa\u0bc2","â");
	    s = s.replace("\u0baa\u0bc6","¦À");
	    s = s.replace("\u0baa\u0bc7","§À");
	    s = s.replace("\u0baa\u0bc8","¨À");
	    s = s.replace("\u0baa\u0bcd","ô");
	    s = s.replace("\u0baa","À");
	    
	    // ம = m
	    s = s.replace("\u0bae\u0bcc","¦Áª");
	    s = s.replace("\u0bae\u0bcb","§Á¡");
	    s = s.replace("\u0bae\u0bca","¦Á¡");
	    s = s.replace("\u0bae\u0bbe","Á¡");
	    s = s.replace("\u0bae\u0bbf","Á¢");
	    s = s.replace("\u0bae\u0bc0","Á£");
	    s = s.replace("\u0bae\u0bc1","Ó");
	    s = s.replace("\u0bae\u0bc2","ã");
	    s = s.replace("\u0bae\u0bc6","¦Á");
	    s = s.replace("\u0bae\u0bc7","§Á");
	    s = s.replace("\u0bae\u0bc8","¨Á");
	    s = s.replace("\u0bae\u0bcd","õ");
	    s = s.replace("\u0bae","Á");
	    
	    // ய = y
	    s = s.replace("\u0baf\u0bcc","¦Âª");
	    s = s.replace("\u0baf\u0bcb","§Â¡");
	    s = s.replace("\u0baf\u0bca","¦Â¡");
	    s = s.replace("\u0baf\u0bbe","Â¡");
	    s = s.replace("\u0baf\u0bbf","Â¢");
	    s = s.replace("\u0baf\u0bc0","Â£");
	    s = s.replace("\u0baf\u0bc1","Ô");
	    s = s.replace("\u0baf\u0bc2","ä");
	    s = s.replace("\u0baf\u0bc6","¦Â");
	    s = s.replace("\u0baf\u0bc7","§Â");
	    s = s.replace("\u0baf\u0bc8","¨Â");
	    s = s.replace("\u0baf\u0bcd","ö");
	    s = s.replace("\u0baf","Â");
	    
	    // The four-code-point sri sequence (sa, virama, ra, ii) becomes one glyph. It has to come
	    // before the ra block, which would otherwise turn ra-ii into Ã£. It also has to come
	    // before the sa block, which would turn sa-virama into Š and break up the sequence.
	    s = s.replace("\u0bb8\u0bcd\u0bb0\u0bc0","\u0082"); // sri 
	    // ர
	    s = s.replace("\u0bb0\u0bcc","¦Ãª");
	    s = s.replace("\u0bb0\u0bcb","§Ã¡");
	    s = s.replace("\u0bb0\u0bca","¦Ã¡");
	    s = s.replace("\u0bb0\u0bbe","Ã¡");
	    s = s.replace("\u0bb0\u0bbf","Ã¢");
	    s = s.replace("\u0bb0\u0bc0","Ã£");
	    // Like the other native consonants, ra-u and ra-uu are single fused glyphs.
	    s = s.replace("\u0bb0\u0bc1","Õ");
	    s = s.replace("\u0bb0\u0bc2","å");
	    s = s.replace("\u0bb0\u0bc6","¦Ã");
	    s = s.replace("\u0bb0\u0bc7","§Ã");
	    s = s.replace("\u0bb0\u0bc8","¨Ã");
	    s = s.replace("\u0bb0\u0bcd","÷");
	    s = s.replace("\u0bb0","Ã");     


	    // ல
	    s = s.replace("\u0bb2\u0bcc","¦Äª");
	    s = s.replace("\u0bb2\u0bcb","§Ä¡");
	    s = s.replace("\u0bb2\u0bca","¦Ä¡");
	    s = s.replace("\u0bb2\u0bbe","Ä¡");
	    s = s.replace("\u0bb2\u0bbf","Ä¢");
	    s = s.replace("\u0bb2\u0bc0","Ä£");
	    s = s.replace("\u0bb2\u0bc1","Ö");
	    s = s.replace("\u0bb2\u0bc2","æ");
	    s = s.replace("\u0bb2\u0bc6","¦Ä");
	    s = s.replace("\u0bb2\u0bc7","§Ä");
	    s = s.replace("\u0bb2\u0bc8","¨Ä");
	    s = s.replace("\u0bb2\u0bcd","ø");
	    s = s.replace("\u0bb2","Ä");

	    // ள
	    s = s.replace("\u0bb3\u0bcc","¦Çª");
	    s = s.replace("\u0bb3\u0bcb","§Ç¡");
	    s = s.replace("\u0bb3\u0bca","¦Ç¡");
	    s = s.replace("\u0bb3\u0bbe","Ç¡");
	    s = s.replace("\u0bb3\u0bbf","Ç¢");
	    s = s.replace("\u0bb3\u0bc0","Ç£");
	    s = s.replace("\u0bb3\u0bc1","Ù");
	    s = s.replace("\u0bb3\u0bc2","é");
	    s = s.replace("\u0bb3\u0bc6","¦Ç");
	    s = s.replace("\u0bb3\u0bc7","§Ç");
	    s = s.replace("\u0bb3\u0bc8","¨Ç");
	    s = s.replace("\u0bb3\u0bcd","û");
	    s = s.replace("\u0bb3","Ç");
	    
	    // வ
	    s = s.replace("\u0bb5\u0bcc","¦Åª");
	    s = s.replace("\u0bb5\u0bcb","§Å¡");
	    s = s.replace("\u0bb5\u0bca","¦Å¡");
	    s = s.replace("\u0bb5\u0bbe","Å¡");
	    s = s.replace("\u0bb5\u0bbf","Å¢");
	    s = s.replace("\u0bb5\u0bc0","Å£");
	    s = s.replace("\u0bb5\u0bc1","×");
	    s = s.replace("\u0bb5\u0bc2","ç");
	    s = s.replace("\u0bb5\u0bc6","¦Å");
	    s = s.replace("\u0bb5\u0bc7","§Å");
	    s = s.replace("\u0bb5\u0bc8","¨Å");
	    s = s.replace("\u0bb5\u0bcd","ù");
	    s = s.replace("\u0bb5","Å");

	    // ழ
	    s = s.replace("\u0bb4\u0bcc","¦Æª");
	    s = s.replace("\u0bb4\u0bcb","§Æ¡");
	    s = s.replace("\u0bb4\u0bca","¦Æ¡");
	    s = s.replace("\u0bb4\u0bbe","Æ¡");
	    s = s.replace("\u0bb4\u0bbf","Æ¢");
	    s = s.replace("\u0bb4\u0bc0","Æ£");
	    s = s.replace("\u0bb4\u0bc1","Ø");
	    s = s.replace("\u0bb4\u0bc2","è");
	    s = s.replace("\u0bb4\u0bc6","¦Æ");
	    s = s.replace("\u0bb4\u0bc7","§Æ");
	    s = s.replace("\u0bb4\u0bc8","¨Æ");
	    s = s.replace("\u0bb4\u0bcd","ú");
	    s = s.replace("\u0bb4","Æ");
	    
	    // ற
	    s = s.replace("\u0bb1\u0bcc","¦Èª");
	    s = s.replace("\u0bb1\u0bcb","§È¡");
	    s = s.replace("\u0bb1\u0bca","¦È¡");
	    s = s.replace("\u0bb1\u0bbe","È¡");
	    s = s.replace("\u0bb1\u0bbf","È¢");
	    s = s.replace("\u0bb1\u0bc0","È£");
	    s = s.replace("\u0bb1\u0bc1","Ú");
	    s = s.replace("\u0bb1\u0bc2","ê");
	    s = s.replace("\u0bb1\u0bc6","¦È");
	    s = s.replace("\u0bb1\u0bc7","§È");
	    s = s.replace("\u0bb1\u0bc8","¨È");
	    s = s.replace("\u0bb1\u0bcd","ü");
	    s = s.replace("\u0bb1","È");
	    
	    // ஹ
	    s = s.replace("\u0bb9\u0bcc","¦\u0086ª");
	    s = s.replace("\u0bb9\u0bcb","§\u0086¡");
	    s = s.replace("\u0bb9\u0bca","¦\u0086¡");
	    // The grantha letter ha follows the ja pattern: consonant glyph followed by separate aa,
	    // i, ii, u and uu sign glyphs.
	    s = s.replace("\u0bb9\u0bbe","\u0086¡");
	    s = s.replace("\u0bb9\u0bbf","\u0086¢");
	    s = s.replace("\u0bb9\u0bc0","\u0086£");
	    s = s.replace("\u0bb9\u0bc1","\u0086¤");
	    s = s.replace("\u0bb9\u0bc2","\u0086¥");
	    s = s.replace("\u0bb9\u0bc6","¦\u0086");
	    s = s.replace("\u0bb9\u0bc7","§\u0086");
	    s = s.replace("\u0bb9\u0bc8","¨\u0086");
	    // Replacement is the single ha-virama glyph code.
	    s = s.replace("\u0bb9\u0bcd","\u008b");
	    s = s.replace("\u0bb9","\u0086");
	    
	    // ஷ
	    s = s.replace("\u0bb7\u0bcc","¦„ª");
	    s = s.replace("\u0bb7\u0bcb","§„¡");
	    s = s.replace("\u0bb7\u0bca","¦„¡");
	    s = s.replace("\u0bb7\u0bbe","„¡");
	    s = s.replace("\u0bb7\u0bbf","„¢");
	    s = s.replace("\u0bb7\u0bc0","„£");
	    s = s.replace("\u0bb7\u0bc1","„¤");
	    s = s.replace("\u0bb7\u0bc2","„¥");
	    s = s.replace("\u0bb7\u0bc6","¦„");
	    s = s.replace("\u0bb7\u0bc7","§„");
	    s = s.replace("\u0bb7\u0bc8","¨„");
	    s = s.replace("\u0bb7\u0bcd","‰");
	    s = s.replace("\u0bb7","„");
	    
	    // ஸ
	    s = s.replace("\u0bb8\u0bcc","¦…ª");
	    s = s.replace("\u0bb8\u0bcb","§…¡");
	    s = s.replace("\u0bb8\u0bca","¦…¡");
	    s = s.replace("\u0bb8\u0bbe","…¡");
	    s = s.replace("\u0bb8\u0bbf","…¢");
	    s = s.replace("\u0bb8\u0bc0","…£");
	    s = s.replace("\u0bb8\u0bc1","…¤");
	    s = s.replace("\u0bb8\u0bc2","…¥");
	    s = s.replace("\u0bb8\u0bc6","¦…");
	    s = s.replace("\u0bb8\u0bc7","§…");
	    s = s.replace("\u0bb8\u0bc8","¨…");
	    // Any sa-virama still present here is not part of a sri sequence, because those were all
	    // replaced earlier.
	    s = s.replace("\u0bb8\u0bcd","Š");
	    s = s.replace("\u0bb8","…");

	    // The independent vowels run after all consonant blocks. They are standalone code points
	    // that never take part in any consonant-sign pair, so moving them earlier or later would
	    // not change the output.
	    s = s.replace("\u0b85","«"); // a
	    s = s.replace("\u0b86","¬"); // A
	    s = s.replace("\u0b87","þ"); // i
	    s = s.replace("\u0b88","®"); // I
	    s = s.replace("\u0b89","¯"); // u
	    s = s.replace("\u0b8a","°"); // U
	    s = s.replace("\u0b8e","±"); // e
	    s = s.replace("\u0b8f","²"); // E
	    s = s.replace("\u0b90","³"); // ai
	    s = s.replace("\u0b92","´"); // o
	    s = s.replace("\u0b93","µ"); // O
	    s = s.replace("\u0b94","¶"); // au
	    // The aytham, U+0B83, maps to its own glyph.
	    s = s.replace("\u0b83","·"); // aq
	    s = s.replace("\u2018","‘");
	    // The Tamil digits one to five and the number signs for ten, hundred and thousand map to
	    // single glyph code points. Digits not listed here reach the output unchanged.
	    s = s.replace("\u0be7","\u0081");
	    s = s.replace("\u0be8","\u008d");
	    s = s.replace("\u0be9","\u008e");
	    s = s.replace("\u0bea","\u008f");
	    s = s.replace("\u0beb","\u0090");
	    s = s.replace("\u0bf0","\u009d");
	    s = s.replace("\u0bf1","\u009e");
	    s = s.replace("\u0bf2","\u0178");
	    // Tamil digits seven, eight and nine map to U+2013, U+2014 and U+02DC.
	    s = s.replace("\u0bed","\u2013");
	    s = s.replace("\u0bee","\u2014");
	    s = s.replace("\u0bef","\u02dc");
	    s = s.replace("\u0bf2","\u0178");
	    s = s.replace("\u0bed","\u2013");
	
	    // Characters that match no rule, such as ASCII letters, spaces and punctuation, are
	    // returned exactly as given.
	    return s;
	   
	}
	/**
	 * A renderfont of 0 skips conversion and returns the given text. Any other value, negative
	 * ones included, runs the full conversion. So unicode2tsc(x, 1) and unicode2tsc(x, -5) both
	 * give the same result as unicode2tsc(x).
	 */
	public static String unicode2tsc(String pageset, int renderfont)
	 {			 	       
		String line = pageset;		
	        // With renderfont 0 the input is returned as is, so a null pageset comes back as null
	        // instead of throwing.
	        if (renderfont == 0){return line;}
	        
	        // For any nonzero renderfont, a null pageset reaches the converter and fails on its
	        // first replace.
	        line = unicode2tsc(line);
			return line;
	        }


}
