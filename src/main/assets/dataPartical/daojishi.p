#particle
e

false

500
500

0
10

0
0
20
20
false
1
1
1
0

0
0
500
500
false
1
1
1
0

false

false

false

point

0
0
0
0
false
1
1
1
0

0
0
0
0
false
1
1
1
0

0
0
16
16
false
1
1
1
0

false

false

false

false

false

false

3
1
1
1
1
0

0
0
1
1
false
1
1
1
0

false
false
false
true
false

44.png


44.png
