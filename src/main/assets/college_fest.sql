-- The fest database: events by type (College_Fest_Type_1..5: Flagship, Management, Cultural,
-- HR Conclave, Alumni Meet) and by day (College_Fest_Day_1..6: 14..19 Dec 2016).
-- Every event stands once in its type table and once in the day table of its day, under the
-- same name, codes and star. Columns are read by index; 7 and 8 mark line breaks with \n.
-- Each statement ends with a semicolon at the end of a line.

CREATE TABLE College_Fest_Type_1 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Type_2 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Type_3 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Type_4 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Type_5 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_1 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_2 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_3 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_4 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_5 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);
CREATE TABLE College_Fest_Day_6 (
    _id INTEGER PRIMARY KEY,
    day TEXT,
    time TEXT,
    event_name TEXT,
    logo TEXT,
    tagline TEXT,
    participation TEXT,
    rounds TEXT,
    description TEXT,
    starred INTEGER DEFAULT 0,
    year INTEGER,
    month INTEGER,
    date INTEGER,
    hour INTEGER,
    minute INTEGER,
    email TEXT,
    coordinators INTEGER,
    coordinator_name1 TEXT,
    coordinator_name2 TEXT,
    coordinator_name3 TEXT,
    coordinator_name4 TEXT,
    coordinator_number1 TEXT,
    coordinator_number2 TEXT,
    coordinator_number3 TEXT,
    coordinator_number4 TEXT,
    day_code INTEGER,
    event_code INTEGER,
    location TEXT
);

INSERT INTO College_Fest_Type_1 VALUES (1, '14 Dec', '2:00 PM', 'Daksya', 'daksya', 'The flagship business challenge', 'Teams of 3', 'Online quiz\nCase study\nFinal presentation', 'A three-round business challenge that tests strategy, analysis and presentation.\nOpen to all postgraduate students.', 0, 2016, 12, 14, 14, 0, 'daksya@fest.example', 4, 'Priya Nair', 'Arjun Mehta', 'Kavya Rao', 'Rohan Iyer', '5550000101', '5550000102', '5550000103', '5550000104', 1, 1, 'Main Auditorium');
INSERT INTO College_Fest_Type_1 VALUES (2, '15 Dec', '10:00 AM', 'Srijan', 'srijan', 'Social entrepreneurship contest', 'Teams of 2 to 4', 'Idea submission\nPitch to the jury', 'Pitch a social venture that solves a real problem for a community.', 0, 2016, 12, 15, 10, 0, 'srijan@fest.example', 3, 'Sneha Das', 'Vikram Shah', 'Ananya Sen', NULL, '5550000105', '5550000106', '5550000107', NULL, 2, 1, 'Convention Centre');
INSERT INTO College_Fest_Type_1 VALUES (3, '16 Dec', '11:00 AM', 'Udghosh', 'udghosh', 'The policy debate', 'Individual', 'Preliminary debates\nSemi-final\nFinal', 'A parliamentary debate on questions of public policy.', 0, 2016, 12, 16, 11, 0, 'udghosh@fest.example', 2, 'Karan Gill', 'Meera Pillai', NULL, NULL, '5550000108', '5550000109', NULL, NULL, 3, 1, 'Seminar Hall 1');
INSERT INTO College_Fest_Type_1 VALUES (4, '17 Dec', '10:00 AM', 'Jigyasa', 'jigyasa', 'The quiz', 'Teams of 2', 'Written preliminary\nStage final', 'A general quiz on business, society and current affairs.', 0, 2016, 12, 17, 10, 0, 'jigyasa@fest.example', 1, 'Aditya Jain', NULL, NULL, NULL, '5550000110', NULL, NULL, NULL, 4, 1, 'Lecture Theatre');

INSERT INTO College_Fest_Type_2 VALUES (1, '15 Dec', '1:00 PM', 'Consultiss', 'consultiss', 'Consulting case competition', 'Teams of 3', 'Case submission\nFinal presentation', 'Solve a live consulting case set by a partner firm.', 0, 2016, 12, 15, 13, 0, 'consultiss@fest.example', 2, 'Ishita Roy', 'Nikhil Bose', NULL, NULL, '5550000111', '5550000112', NULL, NULL, 2, 2, 'Seminar Hall 2');
INSERT INTO College_Fest_Type_2 VALUES (2, '17 Dec', '3:00 PM', 'Tibate', 'tibate', 'Business debate', 'Teams of 2', 'League round\nKnockout\nFinal', 'Two sides, one motion: a debate on business and the economy.', 0, 2016, 12, 17, 15, 0, 'tibate@fest.example', 2, 'Tara Menon', 'Rahul Verma', NULL, NULL, '5550000113', '5550000114', NULL, NULL, 4, 2, 'Seminar Hall 1');
INSERT INTO College_Fest_Type_2 VALUES (3, '18 Dec', '11:00 AM', 'Navgati', 'navgati', 'Operations simulation', 'Teams of 3', 'Simulation game', 'Run a factory in a simulation and keep it on time and in budget.', 0, 2016, 12, 18, 11, 0, 'navgati@fest.example', 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 5, 2, NULL);

INSERT INTO College_Fest_Type_3 VALUES (1, '14 Dec', '6:00 PM', 'TPlay', 'tplay', 'Street theatre', 'Teams of 8 to 15', 'Single performance', 'Street plays on social themes, performed in the open.', 0, 2016, 12, 14, 18, 0, NULL, 1, 'Pooja Kulkarni', NULL, NULL, NULL, '5550000115', NULL, NULL, NULL, 1, 3, 'Open Air Theatre');
INSERT INTO College_Fest_Type_3 VALUES (2, '15 Dec', '5:00 PM', 'Market', 'market', 'The fest bazaar', 'Open to all', NULL, 'Stalls of food, crafts and games run by students.', 0, 2016, 12, 15, 17, 0, 'market@fest.example', 2, 'Dev Malhotra', 'Neha Gupta', NULL, NULL, '5550000116', '5550000117', NULL, NULL, 2, 3, NULL);
INSERT INTO College_Fest_Type_3 VALUES (3, '16 Dec', '4:00 PM', 'Slam Dunk', 'slamdunk', 'Basketball tournament', 'Teams of 5', 'League\nKnockout', 'Three-on-three and five-a-side basketball on the college courts.', 0, 2016, 12, 16, 16, 0, 'slamdunk@fest.example', 3, 'Siddharth Rao', 'Aisha Khan', 'Varun Kapoor', NULL, '5550000118', '5550000119', '5550000120', NULL, 3, 3, 'Sports Complex');
INSERT INTO College_Fest_Type_3 VALUES (4, '18 Dec', '6:00 PM', 'Antaraagini', 'antaraagini', 'Classical music night', NULL, NULL, 'An evening of classical music by student and guest artists.', 0, 2016, 12, 18, 18, 0, 'antaraagini@fest.example', 1, 'Riya Sharma', NULL, NULL, NULL, '5550000121', NULL, NULL, NULL, 5, 3, 'Main Auditorium');
INSERT INTO College_Fest_Type_3 VALUES (5, '19 Dec', '7:00 PM', 'Band Night', 'bandnight', 'Rock night', 'Bands of up to 6', NULL, NULL, 0, 2016, 12, 19, 19, 0, 'bandnight@fest.example', 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 6, 3, 'Open Air Theatre');

INSERT INTO College_Fest_Type_4 VALUES (1, '14 Dec', '10:00 AM', 'Tattvabodha', 'tattvabodha', 'The HR conclave', NULL, NULL, 'Leaders in human resources speak on the future of work.', 0, 2016, 12, 14, 10, 0, 'hrconclave@fest.example', 2, 'Manav Joshi', 'Lina Thomas', NULL, NULL, '5550000122', '5550000123', NULL, NULL, 1, 4, 'Convention Centre');

INSERT INTO College_Fest_Type_5 VALUES (1, '19 Dec', '10:30 AM', 'Dharohar', 'dharohar', 'The alumni meet', NULL, NULL, NULL, 0, 2016, 12, 19, 10, 30, NULL, 1, 'Kabir Singh', NULL, NULL, NULL, '5550000124', NULL, NULL, NULL, 6, 5, NULL);

INSERT INTO College_Fest_Day_1 VALUES (1, '14 Dec', '10:00 AM', 'Tattvabodha', 'tattvabodha', 'The HR conclave', NULL, NULL, 'Leaders in human resources speak on the future of work.', 0, 2016, 12, 14, 10, 0, 'hrconclave@fest.example', 2, 'Manav Joshi', 'Lina Thomas', NULL, NULL, '5550000122', '5550000123', NULL, NULL, 1, 4, 'Convention Centre');
INSERT INTO College_Fest_Day_1 VALUES (2, '14 Dec', '2:00 PM', 'Daksya', 'daksya', 'The flagship business challenge', 'Teams of 3', 'Online quiz\nCase study\nFinal presentation', 'A three-round business challenge that tests strategy, analysis and presentation.\nOpen to all postgraduate students.', 0, 2016, 12, 14, 14, 0, 'daksya@fest.example', 4, 'Priya Nair', 'Arjun Mehta', 'Kavya Rao', 'Rohan Iyer', '5550000101', '5550000102', '5550000103', '5550000104', 1, 1, 'Main Auditorium');
INSERT INTO College_Fest_Day_1 VALUES (3, '14 Dec', '6:00 PM', 'TPlay', 'tplay', 'Street theatre', 'Teams of 8 to 15', 'Single performance', 'Street plays on social themes, performed in the open.', 0, 2016, 12, 14, 18, 0, NULL, 1, 'Pooja Kulkarni', NULL, NULL, NULL, '5550000115', NULL, NULL, NULL, 1, 3, 'Open Air Theatre');

INSERT INTO College_Fest_Day_2 VALUES (1, '15 Dec', '10:00 AM', 'Srijan', 'srijan', 'Social entrepreneurship contest', 'Teams of 2 to 4', 'Idea submission\nPitch to the jury', 'Pitch a social venture that solves a real problem for a community.', 0, 2016, 12, 15, 10, 0, 'srijan@fest.example', 3, 'Sneha Das', 'Vikram Shah', 'Ananya Sen', NULL, '5550000105', '5550000106', '5550000107', NULL, 2, 1, 'Convention Centre');
INSERT INTO College_Fest_Day_2 VALUES (2, '15 Dec', '1:00 PM', 'Consultiss', 'consultiss', 'Consulting case competition', 'Teams of 3', 'Case submission\nFinal presentation', 'Solve a live consulting case set by a partner firm.', 0, 2016, 12, 15, 13, 0, 'consultiss@fest.example', 2, 'Ishita Roy', 'Nikhil Bose', NULL, NULL, '5550000111', '5550000112', NULL, NULL, 2, 2, 'Seminar Hall 2');
INSERT INTO College_Fest_Day_2 VALUES (3, '15 Dec', '5:00 PM', 'Market', 'market', 'The fest bazaar', 'Open to all', NULL, 'Stalls of food, crafts and games run by students.', 0, 2016, 12, 15, 17, 0, 'market@fest.example', 2, 'Dev Malhotra', 'Neha Gupta', NULL, NULL, '5550000116', '5550000117', NULL, NULL, 2, 3, NULL);

INSERT INTO College_Fest_Day_3 VALUES (1, '16 Dec', '11:00 AM', 'Udghosh', 'udghosh', 'The policy debate', 'Individual', 'Preliminary debates\nSemi-final\nFinal', 'A parliamentary debate on questions of public policy.', 0, 2016, 12, 16, 11, 0, 'udghosh@fest.example', 2, 'Karan Gill', 'Meera Pillai', NULL, NULL, '5550000108', '5550000109', NULL, NULL, 3, 1, 'Seminar Hall 1');
INSERT INTO College_Fest_Day_3 VALUES (2, '16 Dec', '4:00 PM', 'Slam Dunk', 'slamdunk', 'Basketball tournament', 'Teams of 5', 'League\nKnockout', 'Three-on-three and five-a-side basketball on the college courts.', 0, 2016, 12, 16, 16, 0, 'slamdunk@fest.example', 3, 'Siddharth Rao', 'Aisha Khan', 'Varun Kapoor', NULL, '5550000118', '5550000119', '5550000120', NULL, 3, 3, 'Sports Complex');

INSERT INTO College_Fest_Day_4 VALUES (1, '17 Dec', '10:00 AM', 'Jigyasa', 'jigyasa', 'The quiz', 'Teams of 2', 'Written preliminary\nStage final', 'A general quiz on business, society and current affairs.', 0, 2016, 12, 17, 10, 0, 'jigyasa@fest.example', 1, 'Aditya Jain', NULL, NULL, NULL, '5550000110', NULL, NULL, NULL, 4, 1, 'Lecture Theatre');
INSERT INTO College_Fest_Day_4 VALUES (2, '17 Dec', '3:00 PM', 'Tibate', 'tibate', 'Business debate', 'Teams of 2', 'League round\nKnockout\nFinal', 'Two sides, one motion: a debate on business and the economy.', 0, 2016, 12, 17, 15, 0, 'tibate@fest.example', 2, 'Tara Menon', 'Rahul Verma', NULL, NULL, '5550000113', '5550000114', NULL, NULL, 4, 2, 'Seminar Hall 1');

INSERT INTO College_Fest_Day_5 VALUES (1, '18 Dec', '11:00 AM', 'Navgati', 'navgati', 'Operations simulation', 'Teams of 3', 'Simulation game', 'Run a factory in a simulation and keep it on time and in budget.', 0, 2016, 12, 18, 11, 0, 'navgati@fest.example', 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 5, 2, NULL);
INSERT INTO College_Fest_Day_5 VALUES (2, '18 Dec', '6:00 PM', 'Antaraagini', 'antaraagini', 'Classical music night', NULL, NULL, 'An evening of classical music by student and guest artists.', 0, 2016, 12, 18, 18, 0, 'antaraagini@fest.example', 1, 'Riya Sharma', NULL, NULL, NULL, '5550000121', NULL, NULL, NULL, 5, 3, 'Main Auditorium');

INSERT INTO College_Fest_Day_6 VALUES (1, '19 Dec', '10:30 AM', 'Dharohar', 'dharohar', 'The alumni meet', NULL, NULL, NULL, 0, 2016, 12, 19, 10, 30, NULL, 1, 'Kabir Singh', NULL, NULL, NULL, '5550000124', NULL, NULL, NULL, 6, 5, NULL);
INSERT INTO College_Fest_Day_6 VALUES (2, '19 Dec', '7:00 PM', 'Band Night', 'bandnight', 'Rock night', 'Bands of up to 6', NULL, NULL, 0, 2016, 12, 19, 19, 0, 'bandnight@fest.example', 0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 6, 3, 'Open Air Theatre');
