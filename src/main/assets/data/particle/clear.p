clear
- Duration - 
lowMin: 500.0
lowMax: 500.0
