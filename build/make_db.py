#!/usr/bin/env python3
# Writes the app's bundled data in its plainest working form, with Tamil text stored TSC-encoded
# by the project's own UnicodeUtil (build/TscEncode.java; run `mvn -q compile` first):
#   - src/main/assets/databases/tbible1.zip ... tbible9.zip: tbible.sqlite cut into nine byte
#     ranges, each zipped alone, as DataBaseHelper.copydatabase() joins them;
#   - src/main/res/values/arrays.xml: the book-name and song-book arrays;
#   - src/main/assets/praises.sqlite: praises(_id, verse), three pages of ten (Unicode Tamil);
#   - src/main/assets/readingplan.sqlite: the five reading-plan tables, each plan's chapters
#     spread evenly over its days (write_plans).
#   python3 build/make_db.py
import io, os, sqlite3, subprocess, tempfile, zipfile
from xml.sax.saxutils import escape

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')

BOOKS = ('ஆதியாகமம் யாத்திராகமம் லேவியராகமம் எண்ணாகமம் உபாகமம் யோசுவா நியாயாதிபதிகள் ரூத் '
         '1_சாமுவேல் 2_சாமுவேல் 1_இராஜாக்கள் 2_இராஜாக்கள் 1_நாளாகமம் 2_நாளாகமம் எஸ்றா நெகேமியா '
         'எஸ்தர் யோபு சங்கீதம் நீதிமொழிகள் பிரசங்கி உன்னதப்பாட்டு ஏசாயா எரேமியா புலம்பல் எசேக்கியேல் '
         'தானியேல் ஓசியா யோவேல் ஆமோஸ் ஒபதியா யோனா மீகா நாகூம் ஆபகூக் செப்பனியா ஆகாய் சகரியா மல்கியா '
         'மத்தேயு மாற்கு லூக்கா யோவான் அப்போஸ்தலர் ரோமர் 1_கொரிந்தியர் 2_கொரிந்தியர் கலாத்தியர் '
         'எபேசியர் பிலிப்பியர் கொலோசெயர் 1_தெசலோனிக்கேயர் 2_தெசலோனிக்கேயர் 1_தீமோத்தேயு 2_தீமோத்தேயு '
         'தீத்து பிலேமோன் எபிரெயர் யாக்கோபு 1_பேதுரு 2_பேதுரு 1_யோவான் 2_யோவான் 3_யோவான் யூதா '
         'வெளிப்படுத்தின_விசேஷம்').split(' ')
BOOKS = [b.replace('_', ' ') for b in BOOKS]
SHORT = ('ஆதி யாத் லேவி எண் உபா யோசு நியா ரூத் 1சாமு 2சாமு 1இரா 2இரா 1நாளா 2நாளா எஸ்றா நெகே எஸ்தர் '
         'யோபு சங் நீதி பிர உன் ஏசா எரே புல எசே தானி ஓசி யோவே ஆமோ ஒப யோனா மீகா நாகூ ஆப செப் ஆகா சக மல் '
         'மத் மாற் லூக் யோவா அப் ரோ 1கொரி 2கொரி கலா எபே பிலி கொலோ 1தெச 2தெச 1தீமோ 2தீமோ தீத் பிலே '
         'எபி யாக் 1பேது 2பேது 1யோவா 2யோவா 3யோவா யூதா வெளி').split(' ')

# (book, chapter) -> verses 1..n, the chapters that carry text; bib1 holds every other chapter as
# one row without text
VERSES = {
    (1, 1): ['ஆதியிலே தேவன் வானத்தையும் பூமியையும் சிருஷ்டித்தார்.',
             'பூமியானது ஒழுங்கின்மையும் வெறுமையுமாய் இருந்தது; ஆழத்தின்மேல் இருள் இருந்தது; தேவ ஆவியானவர் ஜலத்தின்மேல் அசைவாடிக்கொண்டிருந்தார்.',
             'தேவன் வெளிச்சம் உண்டாகக்கடவது என்றார், வெளிச்சம் உண்டாயிற்று.',
             'வெளிச்சம் நல்லது என்று தேவன் கண்டார்; வெளிச்சத்தையும் இருளையும் தேவன் வெவ்வேறாகப் பிரித்தார்.',
             'தேவன் வெளிச்சத்துக்குப் பகல் என்றும், இருளுக்கு இரவு என்றும் பேரிட்டார்; சாயங்காலமும் விடியற்காலமுமாகி முதலாம் நாள் ஆயிற்று.'],
    (1, 2): ['இவ்விதமாக வானமும் பூமியும், அவைகளின் சர்வசேனையும் உண்டாக்கி முடிக்கப்பட்டன.',
             'தேவன் தாம் செய்த கிரியையை ஏழாம் நாளிலே நிறைவேற்றி, ஏழாம் நாளிலே ஓய்ந்திருந்தார்.',
             'தேவன் ஏழாம் நாளை ஆசீர்வதித்து, அதைப் பரிசுத்தமாக்கினார்.'],
    (19, 1): ['துன்மார்க்கருடைய ஆலோசனையில் நடவாமலும், பாவிகளுடைய வழியில் நில்லாமலும், பரியாசக்காரர் உட்காரும் இடத்தில் உட்காராமலும்,',
              'கர்த்தருடைய வேதத்தில் பிரியமாயிருந்து, இரவும் பகலும் அவருடைய வேதத்தில் தியானமாயிருக்கிற மனுஷன் பாக்கியவான்.',
              'அவன் நீர்க்கால்களின் ஓரமாய் நடப்பட்டு, தன் காலத்தில் தன் கனியைத் தந்து, இலையுதிராதிருக்கிற மரத்தைப்போலிருப்பான்; அவன் செய்வதெல்லாம் வாய்க்கும்.'],
    (40, 1): ['ஆபிரகாமின் குமாரனாகிய தாவீதின் குமாரனான இயேசுகிறிஸ்துவின் வம்சவரலாறு.'],
    (43, 1): ['ஆதியிலே வார்த்தை இருந்தது, அந்த வார்த்தை தேவனிடத்திலிருந்தது, அந்த வார்த்தை தேவனாயிருந்தது.',
              'அவர் ஆதியிலே தேவனோடிருந்தார்.',
              'சகலமும் அவர் மூலமாய் உண்டாயிற்று; உண்டானதொன்றும் அவராலேயல்லாமல் உண்டாகவில்லை.',
              'அவருக்குள் ஜீவன் இருந்தது; அந்த ஜீவன் மனுஷருக்கு ஒளியாயிருந்தது.',
              'அந்த ஒளி இருளிலே பிரகாசிக்கிறது; இருளானது அதைப் பற்றிக்கொள்ளவில்லை.'],
    (43, 2): ['மூன்றாம் நாளில் கலிலேயாவிலுள்ள கானா ஊரிலே ஒரு கலியாணம் நடந்தது; இயேசுவின் தாயும் அங்கே இருந்தாள்.',
              'இயேசுவும் அவருடைய சீஷரும் அந்தக் கலியாணத்துக்கு அழைக்கப்பட்டிருந்தார்கள்.'],
}
SONG_BOOKS = ['கீர்த்தனைகள்', 'ஞானப்பாட்டுகள்']
# song book -> [(title, lines)]
SONGS = {
    1: [('கர்த்தரைத் துதியுங்கள்', ['கர்த்தரைத் துதியுங்கள்', 'அவர் நல்லவர்', 'அவர் கிருபை என்றுமுள்ளது']),
        ('என் மேய்ப்பர்', ['கர்த்தர் என் மேய்ப்பர்', 'நான் தாழ்ச்சியடையேன்'])],
    2: [('காலை வணக்கம்', ['காலையில் உம்மைத் துதிப்பேன்', 'உம் நாமம் உயர்ந்தது'])],
}


PRAISES = ['%s, உமக்கு ஸ்தோத்திரம்' % name for name in (
    'சர்வவல்லமையுள்ள தேவனே', 'பரலோகப் பிதாவே', 'இயேசு கிறிஸ்துவே', 'பரிசுத்த ஆவியானவரே', 'நல்ல மேய்ப்பரே',
    'ஜீவ அப்பமே', 'உலகத்தின் ஒளியே', 'வழியும் சத்தியமும் ஜீவனுமானவரே', 'உயிர்த்தெழுதலானவரே', 'மெய்யான திராட்சச்செடியே',
    'இராஜாதி இராஜாவே', 'கர்த்தாதி கர்த்தரே', 'அல்பாவும் ஒமேகாவுமானவரே', 'ஆதியும் அந்தமுமானவரே', 'பரிசுத்தரே',
    'நீதியுள்ளவரே', 'இரக்கமுள்ளவரே', 'கிருபையுள்ளவரே', 'உண்மையுள்ளவரே', 'அன்புள்ளவரே',
    'சமாதானப் பிரபுவே', 'அதிசயமானவரே', 'ஆலோசனைக் கர்த்தரே', 'வல்லமையுள்ள தேவனே', 'நித்திய பிதாவே',
    'என் கன்மலையே', 'என் கோட்டையே', 'என் அடைக்கலமே', 'என் இரட்சகரே', 'என் மீட்பரே')]


def tsc(lines):
    out = subprocess.run(['java', '-cp', os.path.join(ROOT, 'target/classes'), os.path.join(ROOT, 'build/TscEncode.java')],
                         input='\n'.join(lines) + '\n', capture_output=True, text=True, encoding='utf-8', check=True)
    return out.stdout.split('\n')[:len(lines)]


# Chapters in each of the 66 books, in the order of R.array.Book (book number = index + 1).
CHAPTERS = [50, 40, 27, 36, 34, 24, 21, 4, 31, 24, 22, 25, 29, 36, 10, 13, 10, 42, 150, 31, 12, 8, 66, 52, 5,
            48, 12, 14, 3, 9, 1, 4, 7, 3, 3, 3, 2, 14, 4, 28, 16, 24, 21, 28, 16, 16, 13, 6, 6, 4, 4, 5, 3, 6,
            4, 3, 1, 13, 5, 5, 3, 5, 1, 1, 1, 22]
# The books in the order their events and writing fall, for the chronological plan.
CHRONOLOGICAL = [1, 18, 2, 3, 4, 5, 6, 7, 8, 9, 10, 13, 19, 11, 20, 21, 22, 12, 14, 31, 29, 32, 30, 28, 23, 33,
                 34, 36, 35, 24, 25, 26, 27, 15, 37, 38, 17, 16, 39, 40, 41, 42, 43, 44, 59, 48, 52, 53, 46, 47,
                 45, 49, 50, 51, 57, 54, 56, 60, 58, 55, 61, 65, 62, 63, 64, 66]
# The historical plan: the books that tell the history (Genesis to Esther, the Gospels and Acts)
# first, then the rest in the order of the Bible.
HISTORY = list(range(1, 18)) + list(range(40, 45))
HISTORICAL = HISTORY + [b for b in range(1, 67) if b not in HISTORY]


def spread(order, days):
    """Each day's (book, from, to) runs when the books' chapters, in this order, are shared out
    evenly over the days."""
    chapters = [(b, c) for b in order for c in range(1, CHAPTERS[b - 1] + 1)]
    plan = []
    for d in range(days):
        runs = []
        for b, c in chapters[d * len(chapters) // days:(d + 1) * len(chapters) // days]:
            if runs and runs[-1][0] == b:
                runs[-1][2] = c
            else:
                runs.append([b, c, c])
        plan.append(runs)
    return plan


def write_plans(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for table, order, days in (('readingplanoftwoyear', range(1, 67), 730),
                               ('readingplanofchronologicalbible', CHRONOLOGICAL, 365),
                               ('readingplanhistorical', HISTORICAL, 365)):
        db.execute('CREATE TABLE %s (Day TEXT, Book TEXT, Fromchapter TEXT, Tochapter TEXT)' % table)
        db.executemany('INSERT INTO %s VALUES (?, ?, ?, ?)' % table,
                       [(d + 1, b, f, t) for d, runs in enumerate(spread(order, days)) for b, f, t in runs])
    # The one-year plan is read one row a day: each book gets whole days in proportion to its
    # chapters (at least one), and its chapters are shared out over them.
    share = [max(1, round(n * 364 / 1189)) for n in CHAPTERS]
    while sum(share) < 364:
        share[max(range(66), key=lambda b: CHAPTERS[b] / share[b])] += 1
    while sum(share) > 364:
        share[min((b for b in range(66) if share[b] > 1), key=lambda b: CHAPTERS[b] / share[b])] -= 1
    rows = []
    for b in range(66):
        for runs in spread([b + 1], share[b]):
            rows.append((len(rows) // 7 + 1, len(rows) % 7 + 1, runs[0][0], runs[0][1], runs[0][2]))
    db.execute('CREATE TABLE readingplanfiftytwoweek (Week TEXT, Day TEXT, Book TEXT, Fromchapter TEXT, Tochapter TEXT)')
    db.executemany('INSERT INTO readingplanfiftytwoweek VALUES (?, ?, ?, ?, ?)', rows)
    db.execute('CREATE TABLE readingbibleplanoffiveday (Week TEXT, Day TEXT, Book TEXT, Fromchapter TEXT, Tochapter TEXT)')
    db.executemany('INSERT INTO readingbibleplanoffiveday VALUES (?, ?, ?, ?, ?)',
                   [(d // 5 + 1, d % 5 + 1, b, f, t) for d, runs in enumerate(spread(range(1, 67), 260)) for b, f, t in runs])
    db.execute('PRAGMA user_version = 1')
    db.commit()
    db.execute('VACUUM')
    db.close()


def main():
    texts = [v for key in sorted(VERSES) for v in VERSES[key]]
    song_texts = [t for b in sorted(SONGS) for title, lines in SONGS[b] for t in [title] + lines]
    encoded = tsc(BOOKS + SONG_BOOKS + texts + song_texts)
    books, song_books, encoded = encoded[:66], encoded[66:66 + len(SONG_BOOKS)], encoded[66 + len(SONG_BOOKS):]
    verses, songs = encoded[:len(texts)], encoded[len(texts):]

    path = os.path.join(tempfile.mkdtemp(), 'tbible.sqlite')
    db = sqlite3.connect(path)
    db.executescript('''
        CREATE TABLE bib1 (ID INTEGER PRIMARY KEY, Book INTEGER, Chapter INTEGER, Version INTEGER, TB TEXT);
        CREATE TABLE songs (ID INTEGER, Book INTEGER, Title TEXT, Songs TEXT);
        CREATE TABLE bookmark (id INTEGER PRIMARY KEY, column3 TEXT, status TEXT);
        CREATE TABLE notes (id INTEGER PRIMARY KEY, column3 TEXT, status TEXT, Book TEXT);''')
    i = 0
    for book, chapter in sorted(VERSES):
        for n in range(1, len(VERSES[(book, chapter)]) + 1):
            db.execute('INSERT INTO bib1 (Book, Chapter, Version, TB) VALUES (?, ?, ?, ?)',
                       (book, chapter, n, '%d %s' % (n, verses[i])))
            i += 1
    # every other chapter of the 66 books: one plain row with no text, so that each count the app
    # takes from bib1 (reading plans, chapter grid, pickers) is the real one
    db.executemany('INSERT INTO bib1 (Book, Chapter, Version, TB) VALUES (?, ?, 1, ?)',
                   [(b, c, '') for b in range(1, 67) for c in range(1, CHAPTERS[b - 1] + 1) if (b, c) not in VERSES])
    i = 0
    for book in sorted(SONGS):
        for n, (title, lines) in enumerate(SONGS[book], 1):
            db.execute('INSERT INTO songs VALUES (?, ?, ?, ?)', (n, book, songs[i], '<br>'.join(songs[i + 1:i + 1 + len(lines)])))
            i += 1 + len(lines)
    db.commit()
    db.execute('VACUUM')
    db.close()

    data = open(path, 'rb').read()
    folder = os.path.join(ROOT, 'src/main/assets/databases')
    os.makedirs(folder, exist_ok=True)
    size = -(-len(data) // 9)
    for part in range(9):
        with zipfile.ZipFile(os.path.join(folder, 'tbible%d.zip' % (part + 1)), 'w', zipfile.ZIP_DEFLATED) as z:
            z.writestr(zipfile.ZipInfo('tbible.sqlite.%d' % (part + 1), (2020, 1, 1, 0, 0, 0)), data[part * size:(part + 1) * size])

    praises = os.path.join(ROOT, 'src/main/assets/praises.sqlite')
    if os.path.exists(praises):
        os.remove(praises)
    db = sqlite3.connect(praises)
    db.execute('CREATE TABLE praises (_id INTEGER PRIMARY KEY, verse TEXT)')
    db.executemany('INSERT INTO praises (verse) VALUES (?)', [(p,) for p in PRAISES])
    db.commit()
    db.execute('VACUUM')
    db.close()

    write_plans(os.path.join(ROOT, 'src/main/assets/readingplan.sqlite'))

    def array(name, items):
        return '    <string-array name="%s">\n%s    </string-array>\n' % (
            name, ''.join('        <item>%s</item>\n' % escape(s).replace("'", "\\'").replace('"', '\\"') for s in items))
    with io.open(os.path.join(ROOT, 'src/main/res/values/arrays.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/make_db.py. Book names are TSC-encoded. -->\n<resources>\n')
        f.write(array('Book', books))
        f.write(array('old_testament_num', ['%d. %s' % (n + 1, books[n]) for n in range(39)]))
        f.write(array('new_testament_num', ['%d. %s' % (n + 1, books[n]) for n in range(39, 66)]))
        f.write(array('old_testament_short', SHORT[:39]))
        f.write(array('new_testament_short', SHORT[39:]))
        f.write(array('songslist', song_books))
        f.write('</resources>\n')


if __name__ == '__main__':
    main()
